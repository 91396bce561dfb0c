/*
 * Stand-in for the backend's life part (see StubServer): the life tab's entrance icons, banners and
 * icon tips, and the life H5 pages (UrlManager.getH5Url(), ROOT/h5/...) those entrances, the cards' "More"
 * and the search icon open; the life pages' SMS code (UrlManager.getThirdH5Url(), ROOT/cgi/sms/get_code); life
 * posts released by members (table "life_posts", channelId = the post's category: 5 a dynamic, 9 a
 * tip-off, 8 a call for help...) and the lists their forms offer (provinces, content types, estate
 * types), forwards (table "forwards"), likes and collects of dynamics (a like earns the author the
 * "dynamics_like" task's coins, see TaskRoutes); a post's page, kept in the member's life history
 * ("life_history"); the member's life history and favourites (MineJavaApi); the
 * dynamic feed, a member's page (profile, dynamics, life list) made of them; the creator ("media") tools:
 * applications (table "media_applies"), works ("works", isApprove as the app reads it: 0 in review, 1 published,
 * 2 to delete or retract, 3 draft; the published ones are the articles of the author's page), articles written in the
 * editor and videos uploaded (saved as works),
 * notices ("bulletins"), income ("media_statements").
 */
package server;

import static server.StubServer.obj;
import static server.StubServer.store;
import static server.StubServer.text;
import static server.StubServer.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LifeRoutes {

    static void register() {
        StubServer.on("rest/life/entrance_list", LifeRoutes::entranceList);
        StubServer.on("rest/life/banner_list", r -> r.params.containsKey("sourceType") ? banners(r) : obj("data", banners(r)));
        StubServer.on("rest/life/icon_advertise", LifeRoutes::iconTips);
        StubServer.on("h5/*", LifeRoutes::page);
        StubServer.on("h5/search", LifeRoutes::search);
        StubServer.on("cgi/sms/get_code", r -> {
            if (r.p("tell", "").isEmpty()) throw new StubServer.Fail(0, "phone number missing");
            return store().sendCode(r.p("tell", ""), "life");
        });
        // releasing life posts
        StubServer.on("rest/release/message", r -> release(r, r.i("type", 0)));
        StubServer.on("rest/release/seek_help", r -> release(r, 8));
        StubServer.on("rest/release/tip_off", r -> release(r, 9));
        StubServer.on("rest/release/ad", r -> release(r, 10));
        StubServer.on("rest/release/province_list", r -> store().table("provinces"));
        StubServer.on("rest/release/content_type", r -> store().where("content_types", "type", r.i("type", 0)));
        StubServer.on("rest/release/estate_type1", r -> store().where("estate_types", "pid", r.l("pid", 0)));
        StubServer.on("rest/release/estate_type2", r -> store().where("estate_types", "pid", r.l("pid", 0)));
        // dynamics: the feed, likes, collects, forwards
        StubServer.on("api/user/get_user_dynamic_channel", LifeRoutes::dynamicFeed);
        StubServer.on("rest/life/like", LifeRoutes::like);
        StubServer.on("rest/life/collect", LifeRoutes::collect);
        StubServer.on("rest/life/isCollected", r -> mine(r, "life_collects", r.l("objectId", 0)).isEmpty() ? 0 : 1);
        // the member's life history (the posts whose page they opened, "life_history") and favourites (collects), as Mine shows them
        StubServer.on("rest/life/lifeVisitHistoryList", r -> kept(r, "life_history"));
        StubServer.on("rest/life/lifeCollectList", r -> kept(r, "life_collects"));
        StubServer.on("rest/life/deleteHistory", r -> forget(r, "life_history", JsonElement::getAsString));
        StubServer.on("rest/life/deleteCollect", r -> forget(r, "life_collects", e -> e.getAsJsonObject().get("objectId").getAsString()));
        StubServer.on("rest/news/forward", LifeRoutes::forward);
        StubServer.on("rest/mission/dynamics_like", LifeRoutes::likedTask);
        // a member's page
        StubServer.on("api/user/get_member", LifeRoutes::member);
        StubServer.on("api/user/get_user_dynamic", r -> memberDynamics(r, AccountRoutes.me(r)));
        StubServer.on("api/user/get_user_dynamic_by_memberId", r -> memberDynamics(r, store().find("members", "member_id", r.l("memberId", 0))));
        StubServer.on("rest/life/dynamics/lifeDynamicsList", r -> lifeList(r, AccountRoutes.me(r)));
        StubServer.on("rest/life/dynamics/otherDynamicsList", r -> lifeList(r, store().find("members", "member_id", r.l("memberId", 0))));
        // creator tools
        StubServer.on("rest/media/apply/status", r -> store().where("media_applies", "member_id", AccountRoutes.me(r).get("member_id").getAsLong()).isEmpty() ? 0 : 1);
        StubServer.on("rest/media/apply/submit", LifeRoutes::apply);
        StubServer.on("rest/media/works/works_list", LifeRoutes::works);
        StubServer.on("rest/media/works/view_detail", LifeRoutes::work);
        StubServer.on("rest/media/works/delete_works", r -> {
            store().table("works").remove(myWork(r));
            return "";
        });
        StubServer.on("rest/media/works/roll_to_draft", r -> approve(myWork(r), 3));
        StubServer.on("rest/media/works/release", r -> approve(myWork(r), 1));
        StubServer.on("rest/media/news/selfNewsList", LifeRoutes::selfNews);
        StubServer.on("rest/media/article/update_article", LifeRoutes::saveArticle);
        StubServer.on("rest/media/video/update_video", LifeRoutes::saveVideo);
        StubServer.on("rest/media/article/get_article", r -> {
            JsonObject w = myWork(r);
            return obj("id", w.get("id"), "isApprove", w.get("isApprove"), "title", text(w, "title"), "content", text(w, "content"), "thumbs", text(w, "thumbs"));
        });
        StubServer.on("rest/media/video/get_video", r -> {
            JsonObject w = myWork(r);
            return obj("id", w.get("id"), "isApprove", w.get("isApprove"), "title", text(w, "title"), "summary", text(w, "summary"), "thumbs", text(w, "thumbs"),
                    "videoUrl", text(w, "videoUrl"), "duration", text(w, "duration"), "videoSize", text(w, "videoSize"));
        });
        StubServer.on("rest/media/bulletin/list", LifeRoutes::bulletins);
        StubServer.on("rest/media/bulletin/detail", r -> store().find("bulletins", "id", r.l("id", 0)));
        StubServer.on("rest/media/wallet/withdraw/balance", LifeRoutes::balance);
        StubServer.on("rest/media/wallet/statement/list", r -> Store.array(store().where("media_statements", "memberId", AccountRoutes.me(r).get("member_id").getAsString())));
    }

    // ---------------------------------------------------------------- life tab

    /**
     * EntranceRsp: the entrances grouped into cards by card type, titles in the asked language (iso Zh/Us/Km); each
     * entrance with its own type, page type and native redirect, and a link to its page if it has one; a card with a
     * page links to it ("More").
     */
    static Object entranceList(StubServer.Req r) {
        Map<Integer, JsonObject> cards = new TreeMap<>();
        JsonObject names = store().config.getAsJsonObject("life_card_names"), pages = store().config.getAsJsonObject("life_card_pages");
        for (JsonObject e : store().table("life_entrances")) {
            int type = e.get("card").getAsInt();
            JsonObject card = cards.computeIfAbsent(type, t -> obj("type", t, "name", names.has("" + t) ? names.get("" + t).getAsString() : "",
                    "link", pages.has("" + t) ? r.base + "h5/" + pages.get("" + t).getAsString() : "", "entrance", new JsonArray()));
            JsonObject title = e.getAsJsonObject("title");
            JsonObject entrance = obj("icon", r.url(e.get("icon").getAsString()),
                    "title", (title.has(r.p("iso", "Us")) ? title.get(r.p("iso", "Us")) : title.get("Us")).getAsString(),
                    "type", e.get("type"), "pageType", e.get("pageType"), "nativeRedirect", e.get("nativeRedirect"));
            if (e.has("page")) entrance.addProperty("link", r.base + "h5/" + e.get("page").getAsString());
            card.getAsJsonArray("entrance").add(entrance);
        }
        return obj("version", store().config.get("life_entrance_version").getAsInt(), "data", Store.array(new ArrayList<>(cards.values())));
    }

    /** The banners of one source (the life tab's when none is asked), image file names made URLs. */
    static JsonArray banners(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : store().where("life_banners", "source_type", r.i("sourceType", 0))) {
            JsonObject o = b.deepCopy();
            o.remove("source_type");
            o.remove("page");
            o.addProperty("imageUrl", r.url(b.get("imageUrl").getAsString()));
            o.addProperty("url", r.base + "h5/" + b.get("page").getAsString());
            out.add(o);
        }
        return out;
    }

    /** AdIconEntity list: the tips on entrance icons, grouped by category then card type (rating). */
    static Object iconTips(StubServer.Req r) {
        Map<Integer, Map<Integer, JsonArray>> byCategory = new TreeMap<>();
        for (JsonObject t : store().table("life_icon_tips")) {
            byCategory.computeIfAbsent(t.get("category").getAsInt(), c -> new TreeMap<>())
                    .computeIfAbsent(t.get("card").getAsInt(), c -> new JsonArray())
                    .add(obj("sort", t.get("sort").getAsInt(), "advertisingContent", t.get("content").getAsString()));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, JsonArray>> c : byCategory.entrySet()) {
            JsonArray types = new JsonArray();
            for (Map.Entry<Integer, JsonArray> t : c.getValue().entrySet()) types.add(obj("rating", t.getKey(), "ratingList", t.getValue()));
            out.add(obj("category", c.getKey(), "typeList", types));
        }
        return out;
    }

    /** The life H5 page an entrance or banner opens: its title and text from the store; a card's page lists its entrances; a post's page (postPage). */
    static Object page(StubServer.Req r) throws StubServer.Fail {
        if (r.tail.matches("(liveDetail|discountsDetail|recruitDetail|typesList/merParticulars|houseDetail|askHelpIndex/askHelpDetatil|dynamicsDetail|dynamicsVedio)/\\d+")) return postPage(r);
        for (Map.Entry<String, JsonElement> c : store().config.getAsJsonObject("life_card_pages").entrySet()) {
            if (!c.getValue().getAsString().equals(r.tail)) continue;
            StringBuilder links = new StringBuilder();
            for (JsonObject e : store().where("life_entrances", "card", c.getKey())) {
                links.append("<li><a href=\"").append(r.base).append("h5/").append(text(e, "page")).append("\">").append(e.getAsJsonObject("title").get("Us").getAsString()).append("</a></li>");
            }
            return html(store().config.getAsJsonObject("life_card_names").get(c.getKey()).getAsString(), "<ul>" + links + "</ul>");
        }
        JsonObject p = store().find("life_entrances", "page", r.tail);
        if (p == null) p = store().find("life_banners", "page", r.tail);
        if (p == null) throw new StubServer.Fail(404, "no life page " + r.tail);
        String title = p.get("title").isJsonObject() ? p.getAsJsonObject("title").get("Us").getAsString() : p.get("title").getAsString();
        return html(title, "<p>" + p.get("text").getAsString() + "</p>");
    }

    /** The life search page: the life posts of the asked LifeType (0: all) whose title or text holds the keyword (none: all). */
    static Object search(StubServer.Req r) {
        String keyword = r.p("keyword", "");
        int type = r.i("LifeType", 0);
        StringBuilder list = new StringBuilder("<form><input name=\"keyword\" value=\"" + keyword + "\"></form><ul>");
        for (JsonObject p : store().select("life_posts", x -> (type == 0 || x.get("channelId").getAsInt() == type) && (text(x, "title") + " " + text(x, "summary")).contains(keyword))) {
            list.append("<li>").append(text(p, "title").isEmpty() ? text(p, "summary") : text(p, "title")).append("</li>");
        }
        return html("Search", list + "</ul>");
    }

    /** A page with this title as its heading, then the body. */
    static StubServer.Raw html(String title, String body) {
        return new StubServer.Raw("text/html;charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    // ---------------------------------------------------------------- releasing

    /** Stores the logged-in member's post of this category (the JSON body: SendEntity, SeekHelpEntity, TipOffEntity, AdEntity). */
    static Object release(StubServer.Req r, int category) throws StubServer.Fail {
        JsonObject m = AccountRoutes.me(r);
        JsonObject b = r.json.getAsJsonObject();
        JsonArray thumbs = new JsonArray();
        if (b.has("imageList")) for (JsonElement i : b.getAsJsonArray("imageList")) thumbs.add(i.getAsJsonObject().get("originalImage"));
        if (b.has("videoPath") && !b.get("videoPath").getAsString().isEmpty()) thumbs.add(b.get("thumbs"));
        JsonObject p = obj("id", String.valueOf(nextId()), "channelId", category, "title", text(b, "title").isEmpty() ? text(b, "storeName") : text(b, "title"),
                "summary", text(b, "description"), "thumbs", thumbs, "videoPath", text(b, "videoPath"), "tag", text(b, "tag"),
                "price", text(b, "price"), "wage", text(b, "wage"), "address", text(b, "address"), "releaseArea", text(b, "releaseArea"),
                "releaseTime", System.currentTimeMillis(), "likesCount", 0, "leaveMessageCount", 0);
        p.add("contacts", b.has("contactInfoList") ? b.get("contactInfoList") : new JsonArray());
        for (String k : ESTATE) p.addProperty(k, text(b, k));
        author(p, m);
        store().table("life_posts").add(p);
        return "";
    }

    /** A property post's own fields (category 7), stored as sent and listed back. */
    static final String[] ESTATE = {"saleMethod", "floorage", "estateArea", "estateAddress"};

    static long nextId() {
        return Math.max(store().nextId("life_posts", "id"), store().nextId("forwards", "id"));
    }

    static void author(JsonObject row, JsonObject m) {
        row.addProperty("memberId", m.get("member_id").getAsString());
        row.addProperty("nickName", m.get("member_name").getAsString());
        row.addProperty("gravatar", m.get("head_img").getAsString());
    }

    // ---------------------------------------------------------------- dynamics

    /** The feed rows, newest first: dynamics released (category 5) and forwards, of one member or (null) of all. */
    static List<JsonObject> dynamics(String memberId) {
        List<JsonObject> rows = store().select("life_posts", p -> p.get("channelId").getAsInt() == 5);
        rows.addAll(store().table("forwards"));
        if (memberId != null) rows.removeIf(p -> !p.get("memberId").getAsString().equals(memberId));
        rows.sort(Comparator.comparingLong((JsonObject p) -> p.get("releaseTime").getAsLong()).reversed());
        return rows;
    }

    /** A feed row as a DynamicListBean: a news forward is a news item (is_dynamic 0), the rest are members' dynamics. */
    static JsonObject dynamicBean(StubServer.Req r, JsonObject p) {
        long id = p.get("id").getAsLong(), at = p.get("releaseTime").getAsLong();
        JsonObject m = store().find("members", "member_id", p.get("memberId").getAsString());
        JsonArray thumbs = new JsonArray();
        for (JsonElement t : p.getAsJsonArray("thumbs")) thumbs.add(r.url(t.getAsString()));
        boolean news = p.has("sourceType") && p.get("sourceType").getAsInt() == 6;
        JsonObject d = obj("is_dynamic", news ? 0 : 1, "dynamic_type", p.has("videoPath") && !text(p, "videoPath").isEmpty() ? 12 : 11,
                "dynamic_id", id, "dynamic_action_id", id, "index", (int) id, "review_content", text(p, "summary"),
                "dynamic_thumbArr", thumbs, "member_id", m.get("member_id").getAsInt(), "member_name", m.get("member_name").getAsString(),
                "target_nick_name", nick(m), "head_img", r.url(m.get("head_img").getAsString()), "is_certification", m.get("is_certification").getAsInt(),
                "action_timestamp", at, "action_time", time(at), "review_count", p.get("leaveMessageCount").getAsInt(),
                "praise_count", store().where("life_likes", "object_id", id).size(), "is_praise", !mine(r, "life_likes", id).isEmpty(),
                "share_link", r.base + "share/dynamic/" + id, "news_title", text(p, "title"));
        if (news) {
            JsonObject n = store().find("news", "news_id", p.get("objectId").getAsLong());
            d.addProperty("news_id", p.get("objectId").getAsLong());
            d.addProperty("news_type", n == null ? 1 : n.get("news_type").getAsInt());
            d.addProperty("thumb", thumbs.size() > 0 ? thumbs.get(0).getAsString() : "");
        }
        return d;
    }

    static JsonObject dynamicList(StubServer.Req r, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject p : rows.subList(0, Math.min(rows.size(), store().config.get("page_size").getAsInt()))) out.add(dynamicBean(r, p));
        return obj("record_count", rows.size(), "dynamic_list", out);
    }

    /** action 1: the newest page, or (index > 0) what came after that index (a dynamic's id); action 2: the page before index (0: the newest). */
    static Object dynamicFeed(StubServer.Req r) {
        int action = r.i("action", 1);
        long index = r.l("index", 0);
        List<JsonObject> rows = dynamics(null);
        if (index > 0) rows.removeIf(p -> action == 1 ? p.get("id").getAsLong() <= index : p.get("id").getAsLong() >= index);
        return dynamicList(r, rows);
    }

    /** A life post's page (DetailNavigator's links): its title and text; kept in the history of the member the link names (memberId). */
    static Object postPage(StubServer.Req r) throws StubServer.Fail {
        JsonObject p = post(r.tail.replaceAll(".*/", "")), m = store().find("members", "member_id", r.p("memberId", ""));
        if (p == null) throw new StubServer.Fail(404, "no life post " + r.tail);
        if (m != null) {
            String owner = "m" + m.get("member_id").getAsString();
            store().delete("life_history", h -> h.get("owner").getAsString().equals(owner) && h.get("object_id").getAsString().equals(p.get("id").getAsString()));
            store().table("life_history").add(obj("owner", owner, "object_id", p.get("id").getAsLong(), "time", System.currentTimeMillis()));
        }
        return html(text(p, "title").isEmpty() ? text(p, "summary") : text(p, "title"), "<p>" + text(p, "summary") + "</p><p>" + text(p, "nickName") + "</p>");
    }

    /** A life post or forward by its id, or null. */
    static JsonObject post(String id) {
        JsonObject p = store().find("life_posts", "id", id);
        return p != null ? p : store().find("forwards", "id", id);
    }

    /** LifeHistoryEntity / LifeFavoriteEntity: a page (pageNum from 1, pageSize) of the member's kept posts, latest first. */
    static Object kept(StubServer.Req r, String table) throws StubServer.Fail {
        List<JsonObject> rows = store().where(table, "owner", AccountRoutes.owner(r));
        rows.sort(Comparator.comparingLong((JsonObject k) -> k.get("time").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject k : StubServer.page(rows, r.i("pageNum", 1), r.i("pageSize", 20))) {
            JsonObject p = post(k.get("object_id").getAsString());
            if (p == null) continue;
            JsonObject m = store().find("members", "member_id", p.get("memberId").getAsString());
            StringBuilder thumbs = new StringBuilder();
            for (JsonElement t : p.getAsJsonArray("thumbs")) thumbs.append(thumbs.length() > 0 ? ";" : "").append(r.url(t.getAsString()));
            out.add(obj("id", p.get("id").getAsString(), "sourceType", p.has("sourceType") ? 5 : p.get("channelId").getAsInt(),
                    "title", p.has("sourceType") || text(p, "title").isEmpty() ? text(p, "summary") : text(p, "title"), "description", text(p, "summary"),
                    "thumbs", thumbs.toString(), "tag", text(p, "tag"), "price", text(p, "price").isEmpty() ? "0" : text(p, "price"), "saleMethod", "",
                    "wage", text(p, "wage"), "address", text(p, "address"), "releaseArea", text(p, "releaseArea"), "releaseTime", p.get("releaseTime").getAsLong(),
                    "nickName", nick(m), "gravatar", r.url(m.get("head_img").getAsString()), "isCertification", m.get("is_certification").getAsInt(),
                    "likesCount", store().where("life_likes", "object_id", p.get("id").getAsLong()).size(), "leaveMessageCount", p.get("leaveMessageCount").getAsInt(),
                    "dynamicsType", text(p, "videoPath").isEmpty() ? 0 : 1));
        }
        return obj("list", out);
    }

    /** Deletes the member's kept rows of the posts the body lists (their ids, or favourites' objectId). */
    static Object forget(StubServer.Req r, String table, java.util.function.Function<JsonElement, String> id) throws StubServer.Fail {
        String owner = AccountRoutes.owner(r);
        if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) throw new StubServer.Fail(0, "no ids");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : r.json.getAsJsonArray()) ids.add(id.apply(e));
        store().delete(table, k -> k.get("owner").getAsString().equals(owner) && ids.contains(k.get("object_id").getAsString()));
        return "";
    }

    /** The session's like (isLike) or unlike of a dynamic. */
    static Object like(StubServer.Req r) throws StubServer.Fail {
        AccountRoutes.me(r);
        long id = r.l("objectId", 0);
        store().delete("life_likes", l -> l.get("owner").getAsString().equals(r.owner()) && l.get("object_id").getAsLong() == id);
        if (Boolean.parseBoolean(r.p("isLike", "false"))) store().table("life_likes").add(obj("owner", r.owner(), "object_id", id, "source_type", r.i("sourceType", 1)));
        return "";
    }

    static Object collect(StubServer.Req r) throws StubServer.Fail {
        AccountRoutes.me(r);
        long id = r.l("objectId", 0);
        store().delete("life_collects", l -> l.get("owner").getAsString().equals(r.owner()) && l.get("object_id").getAsLong() == id);
        if (Boolean.parseBoolean(r.p("isCollect", "false"))) store().table("life_collects").add(obj("owner", r.owner(), "object_id", id, "type_code", r.i("typeCode", 5), "time", System.currentTimeMillis()));
        return "";
    }

    static List<JsonObject> mine(StubServer.Req r, String table, long id) {
        String owner = r.owner();
        return store().select(table, l -> l.get("owner").getAsString().equals(String.valueOf(owner)) && l.get("object_id").getAsLong() == id);
    }

    /** ForwardEntity: the logged-in member forwards a news (sourceType 6) or a dynamic (5) with a remark; once per member and item. */
    static Object forward(StubServer.Req r) throws StubServer.Fail {
        JsonObject m = AccountRoutes.me(r);
        int type = r.i("sourceType", 6);
        long objectId = r.l("objectId", 0);
        if (!store().select("forwards", f -> f.get("memberId").getAsString().equals(m.get("member_id").getAsString())
                && f.get("sourceType").getAsInt() == type && f.get("objectId").getAsLong() == objectId).isEmpty()) {
            throw new StubServer.Fail(400, "already forwarded");
        }
        JsonArray thumbs = new JsonArray();
        if (!r.p("thumb", "").isEmpty()) thumbs.add(r.p("thumb", ""));
        JsonObject f = obj("id", String.valueOf(nextId()), "sourceType", type, "objectId", objectId, "title", r.p("title", ""),
                "summary", r.p("remark", ""), "thumbs", thumbs, "isPublishComment", r.i("isPublishComment", 0),
                "releaseTime", System.currentTimeMillis(), "leaveMessageCount", 0);
        author(f, m);
        store().table("forwards").add(f);
        return "";
    }

    /** The "be liked" task: a member's like of another's dynamic earns its author the task's coins, once per liker and dynamic. */
    static Object likedTask(StubServer.Req r) throws StubServer.Fail {
        String owner = TaskRoutes.member(r), author = "m" + r.p("userId", ""), id = r.p("dynamicId", "");
        JsonObject task = TaskRoutes.task("dynamics_like");
        if (author.equals(owner) || store().find("life_posts", "id", id) == null && store().find("forwards", "id", id) == null) throw new StubServer.Fail(0, "no such dynamic");
        if (TaskRoutes.left(author, task) <= 0 || TaskRoutes.rewarded(author, task, id + owner) > 0) return 0;
        return TaskRoutes.earn(author, task, task.get("coin").getAsInt(), id + owner);
    }

    // ---------------------------------------------------------------- a member's page

    /** UserInforBean of the member with this name. */
    static Object member(StubServer.Req r) throws StubServer.Fail {
        JsonObject m = store().find("members", "member_name", r.p("user_name", ""));
        if (m == null) throw new StubServer.Fail(0, "no such member");
        return obj("member", obj("member_id", m.get("member_id").getAsInt(), "member_name", m.get("member_name").getAsString(),
                "nick_name", nick(m),
                "head_img", r.url(m.get("head_img").getAsString()), "is_certification", m.get("is_certification").getAsInt(),
                "accountCertificationDesc", text(m, "accountCertificationDesc"), "media_status", m.has("media_status") ? m.get("media_status").getAsInt() : 0,
                "country_id", m.has("country_id") ? m.get("country_id").getAsInt() : 0, "member_introduction", text(m, "member_introduction"),
                "is_media_member", m.has("is_media_member") && m.get("is_media_member").getAsBoolean(), "media_user_id", 0));
    }

    /** The member's dynamics, the page older than addTime ("yyyy-MM-dd HH:mm:ss"; empty: the newest). */
    static Object memberDynamics(StubServer.Req r, JsonObject m) throws StubServer.Fail {
        if (m == null) throw new StubServer.Fail(0, "no such member");
        List<JsonObject> rows = dynamics(m.get("member_id").getAsString());
        long before = parse(r.p("addTime", ""));
        rows.removeIf(p -> p.get("releaseTime").getAsLong() / 1000 >= before / 1000);
        JsonObject out = dynamicList(r, rows);
        out.addProperty("member_name", m.get("member_name").getAsString());
        out.addProperty("nick_name", nick(m));
        out.addProperty("head_img", r.url(m.get("head_img").getAsString()));
        return out;
    }

    /** UserLifeListEntity: the member's life posts (not dynamics) and forwarded dynamics, the page older than releaseTime. */
    static Object lifeList(StubServer.Req r, JsonObject m) throws StubServer.Fail {
        if (m == null) throw new StubServer.Fail(0, "no such member");
        String id = m.get("member_id").getAsString();
        long before = parse(r.p("releaseTime", ""));
        List<JsonObject> rows = store().select("life_posts", p -> p.get("memberId").getAsString().equals(id) && p.get("channelId").getAsInt() != 5);
        rows.addAll(store().select("forwards", f -> f.get("memberId").getAsString().equals(id) && f.get("sourceType").getAsInt() == 5));
        rows.removeIf(p -> p.get("releaseTime").getAsLong() / 1000 >= before / 1000);
        rows.sort(Comparator.comparingLong((JsonObject p) -> p.get("releaseTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : rows.subList(0, Math.min(rows.size(), store().config.get("page_size").getAsInt()))) {
            boolean forward = p.has("sourceType");
            JsonArray photos = new JsonArray();
            for (JsonElement t : p.getAsJsonArray("thumbs")) photos.add(r.url(t.getAsString()));
            JsonObject e = obj("id", p.get("id").getAsString(), "sourceType", forward ? "5" : p.get("channelId").getAsString(),
                    "title", forward ? text(p, "summary") : text(p, "title"), "description", text(p, "summary"), "photoList", photos,
                    "tag", text(p, "tag"), "price", text(p, "price"), "wage", text(p, "wage"), "address", text(p, "address"),
                    "releaseArea", text(p, "releaseArea"), "releaseTime", time(p.get("releaseTime").getAsLong()),
                    "releaseTimel", p.get("releaseTime").getAsLong(), "memberId", id, "nickName", text(p, "nickName"),
                    "gravatar", r.url(text(p, "gravatar")), "likesCount", String.valueOf(store().where("life_likes", "object_id", p.get("id").getAsLong()).size()),
                    "leaveMessageCount", p.get("leaveMessageCount").getAsString());
            if (!forward && p.get("channelId").getAsInt() == 4) e.addProperty("storeName", text(p, "title")); // a shop's card shows its name
            for (String k : ESTATE) e.addProperty(k, text(p, k));
            if (forward) {
                e.addProperty("forwardTitle", text(p, "title"));
                e.addProperty("forwardThumb", photos.size() > 0 ? photos.get(0).getAsString() : "");
                e.addProperty("forwardObjectId", p.get("objectId").getAsString());
            }
            out.add(e);
        }
        return obj("list", out);
    }

    /** The name a member shows under: the real name when there is one. */
    static String nick(JsonObject m) {
        return text(m, "real_name").isEmpty() ? m.get("member_name").getAsString() : m.get("real_name").getAsString();
    }

    // ---------------------------------------------------------------- creator tools

    /** The logged-in member's application to publish as a media account (the JSON form, with the uploaded id photo). */
    static Object apply(StubServer.Req r) throws StubServer.Fail {
        JsonObject m = AccountRoutes.me(r);
        if (text(r.json.getAsJsonObject(), "mediaName").isEmpty()) throw new StubServer.Fail(0, "media name missing");
        JsonObject a = r.json.getAsJsonObject().deepCopy();
        a.addProperty("member_id", m.get("member_id").getAsLong());
        a.addProperty("time", System.currentTimeMillis());
        store().table("media_applies").add(a);
        return "";
    }

    /** WorksEntity: the member's works, newest first, the page older than approveTime (ms; empty: the newest). */
    static Object works(StubServer.Req r) throws StubServer.Fail {
        String id = AccountRoutes.me(r).get("member_id").getAsString();
        long before = r.l("approveTime", Long.MAX_VALUE);
        List<JsonObject> rows = store().select("works", w -> w.get("memberId").getAsString().equals(id) && w.get("approveTime").getAsLong() < before);
        rows.sort(Comparator.comparingLong((JsonObject w) -> w.get("approveTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject w : rows.subList(0, Math.min(rows.size(), store().config.get("page_size").getAsInt()))) {
            JsonObject o = w.deepCopy();
            o.remove("content");
            o.addProperty("thumbs", r.url(text(w, "thumbs")));
            out.add(o);
        }
        return obj("list", out);
    }

    /** ArticleEntity: a member's published works (isApprove 1) as news, newest first, the page older than releaseTime ("yyyy-MM-dd HH:mm:ss"; empty: the newest). */
    static Object selfNews(StubServer.Req r) {
        String id = r.p("memberId", "");
        long before = parse(r.p("releaseTime", ""));
        List<JsonObject> rows = store().select("works", w -> w.get("memberId").getAsString().equals(id) && w.get("isApprove").getAsInt() == 1
                && w.get("approveTime").getAsLong() / 1000 < before / 1000);
        rows.sort(Comparator.comparingLong((JsonObject w) -> w.get("approveTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject w : rows.subList(0, Math.min(rows.size(), store().config.get("page_size").getAsInt()))) {
            JsonArray thumbs = new JsonArray();
            if (!text(w, "thumbs").isEmpty()) thumbs.add(r.url(text(w, "thumbs")));
            out.add(obj("news_id", w.get("id"), "news_type", w.get("newsType"), "title", text(w, "title"), "thumbs", thumbs,
                    "release_time", time(w.get("approveTime").getAsLong())));
        }
        return obj("list", out);
    }

    /** ParamArticle: the member's new article (id -1, a work of type 1, news) or an edit of their work; saved as sent (isApprove). */
    static Object saveArticle(StubServer.Req r) throws StubServer.Fail {
        String me = AccountRoutes.me(r).get("member_id").getAsString();
        JsonObject b = r.json.getAsJsonObject(), w = store().find("works", "id", r.l("id", -1));
        if (r.l("id", -1) > 0 && (w == null || !w.get("memberId").getAsString().equals(me))) throw new StubServer.Fail(0, "no such work");
        if (w == null) w = store().insert("works", "id", obj("memberId", me, "newsType", 1));
        w.addProperty("title", text(b, "title"));
        w.addProperty("content", text(b, "content"));
        w.addProperty("thumbs", text(b, "thumbs"));
        return approve(w, r.i("isApprove", 0));
    }

    /** ParamVideo: the member's new video (id 0, a work of type 3, video) or an edit of their video work; saved as sent (isApprove). */
    static Object saveVideo(StubServer.Req r) throws StubServer.Fail {
        String me = AccountRoutes.me(r).get("member_id").getAsString();
        JsonObject b = r.json.getAsJsonObject(), w = store().find("works", "id", r.l("id", 0));
        if (r.l("id", 0) > 0 && (w == null || !w.get("memberId").getAsString().equals(me))) throw new StubServer.Fail(0, "no such work");
        if (w == null) w = store().insert("works", "id", obj("memberId", me, "newsType", 3));
        for (String k : new String[]{"title", "summary", "thumbs", "videoUrl", "duration", "videoSize"}) w.addProperty(k, text(b, k));
        return approve(w, r.i("isApprove", 0));
    }

    /** NoticeListEntity: a page (pageNum from 1, pageSize) of the notices, newest first. */
    static Object bulletins(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>(store().table("bulletins"));
        rows.sort(Comparator.comparing((JsonObject b) -> b.get("pushTime").getAsString()).reversed());
        return obj("list", Store.array(StubServer.page(rows, r.i("pageNum", 1), r.i("pageSize", 10))));
    }

    static Object work(StubServer.Req r) throws StubServer.Fail {
        JsonObject w = store().find("works", "id", r.l("newsId", 0));
        if (w == null) throw new StubServer.Fail(0, "no such work");
        return obj("title", text(w, "title"), "updateTime", w.get("approveTime").getAsLong(), "content", text(w, "content"));
    }

    /** The logged-in member's work named by the body's newsId. */
    static JsonObject myWork(StubServer.Req r) throws StubServer.Fail {
        JsonObject w = store().find("works", "id", r.l("newsId", 0));
        if (w == null || !w.get("memberId").getAsString().equals(AccountRoutes.me(r).get("member_id").getAsString())) throw new StubServer.Fail(0, "no such work");
        return w;
    }

    static Object approve(JsonObject w, int state) {
        w.addProperty("isApprove", state);
        w.addProperty("approveTime", System.currentTimeMillis());
        return "";
    }

    /** MediaBalanceBean from the member's statements: the balance, this month's and all income. */
    static Object balance(StubServer.Req r) throws StubServer.Fail {
        String id = AccountRoutes.me(r).get("member_id").getAsString();
        String month = new SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        double balance = 0, income = 0, monthIncome = 0;
        for (JsonObject s : store().where("media_statements", "memberId", id)) {
            double amount = s.get("amount").getAsDouble();
            balance += amount;
            if (amount > 0) income += amount;
            if (amount > 0 && s.get("createTime").getAsString().startsWith(month)) monthIncome += amount;
        }
        return obj("balance", String.format("%.2f", balance), "totalIncome", String.format("%.2f", income),
                "monthIncome", String.format("%.2f", monthIncome), "todayLike", 0, "todayRead", 0);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in ms; empty or unreadable: no bound (the newest page). */
    static long parse(String t) {
        try {
            return t.isEmpty() ? Long.MAX_VALUE : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }
}
