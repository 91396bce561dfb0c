/*
 * Stand-in for the backend's article actions (see StubServer): favourites, likes of news and of
 * comments (with the like-task report of rest/mission/comment_like), the comments and replies of a
 * news (list, add, delete) and one comment (NotificationLikeBean), share reports and the page a shared link (share/news/{id}) opens; the follow
 * channel's feed (members' dynamics and forwards, see LifeRoutes). Rows live in
 * the store's "favourites", "praises" (target_type 1 news, 2 comment), "comments" (target_type 1 on
 * a news, 2 a reply to a comment) and "shares" tables.
 */
package server;

import static server.StubServer.obj;
import static server.StubServer.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public class ArticleRoutes {

    static void register() {
        StubServer.on("api/news/is_collection", r -> !favourites(r.owner(), r.l("newsId", 0)).isEmpty());
        StubServer.on("api/action/add_favorite", r -> {
            String owner = r.knownOwner();
            long id = news(r.l("news_id", 0)).get("news_id").getAsLong();
            if (favourites(owner, id).isEmpty()) {
                store().table("favourites").add(obj("owner", owner, "news_id", id, "news_type", r.i("news_type", 1), "time", System.currentTimeMillis()));
            }
            return "";
        });
        StubServer.on("api/action/cancel_favorite", r -> {
            String owner = r.knownOwner();
            long id = r.l("news_id", 0);
            store().delete("favourites", f -> f.get("owner").getAsString().equals(owner) && f.get("news_id").getAsLong() == id);
            return "";
        });
        StubServer.on("api/action/praise", r -> {
            String owner = r.knownOwner();
            int type = r.i("target_type", 1);
            long id = r.l("target_id", 0);
            if (type == 2) comment(id);
            else news(id);
            if (praises(owner, type, id).isEmpty()) store().table("praises").add(obj("owner", owner, "target_type", type, "target_id", id));
            return "";
        });
        StubServer.on("api/action/cancel_praise", r -> {
            String owner = r.knownOwner();
            int type = r.i("target_type", 1);
            long id = r.l("target_id", 0);
            store().delete("praises", p -> isPraise(p, owner, type, id));
            return "";
        });
        StubServer.on("rest/mission/comment_like", r -> {
            r.knownOwner();
            JsonObject c = comment(r.l("commentId", 0));
            if (c.get("member_id").getAsLong() != r.l("userId", 0)) throw new StubServer.Fail(0, "not the comment's author");
            long id = c.get("review_id").getAsLong();
            return store().select("praises", p -> p.get("target_type").getAsInt() == 2 && p.get("target_id").getAsLong() == id).size();
        });
        StubServer.on("api/action/get_review_list", r -> reviewList(r, 1, ArticleRoutes::news));
        StubServer.on("api/action/get_review", r -> obj("review", review(r, comment(r.l("id", 0)))));
        StubServer.on("api/action/add_review", r -> addReview(r, 1, ArticleRoutes::news));
        StubServer.on("api/action/delete_review", r -> deleteReview(r, r.l("review_id", 0)));
        StubServer.on("api/action/share", r -> {
            long id = news(r.l("newsId", 0)).get("news_id").getAsLong();
            store().table("shares").add(obj("owner", r.knownOwner(), "news_id", id, "target", r.i("target", 0), "time", System.currentTimeMillis()));
            return "";
        });
        StubServer.on("share/news/*", StubServer::articlePage);
        StubServer.on("api/news/feed/list", ArticleRoutes::followFeed);
    }

    /** The follow channel's page pageNum of pageSize (FollowChannelListEntity): dynamics (itemType 4097) and forwards (4098), newest first. */
    static Object followFeed(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : StubServer.page(LifeRoutes.dynamics(null), r.i("pageNum", 1), r.i("pageSize", 15))) {
            JsonObject m = store().find("members", "member_id", p.get("memberId").getAsString());
            JsonArray urls = new JsonArray();
            for (JsonElement t : p.getAsJsonArray("thumbs")) urls.add(r.url(t.getAsString()));
            boolean forward = p.has("sourceType");
            JsonObject e = obj("itemType", forward ? 4098 : 4097, "author", m.get("member_name").getAsString(), "authorHeadImg", r.url(m.get("head_img").getAsString()),
                    "releaseTime", p.get("releaseTime").getAsLong(), "content", StubServer.text(p, "summary"), "comments", p.get("leaveMessageCount").getAsInt(),
                    "likeTime", store().where("life_likes", "object_id", p.get("id").getAsLong()).size(), "urls", forward ? new JsonArray() : urls);
            if (forward) e.add("forward", obj("title", StubServer.text(p, "title"), "sourceType", p.get("sourceType").getAsInt(), "thumb", urls));
            out.add(e);
        }
        return out;
    }

    /** A thing that is commented on (a news, a short video, a live), by its id. */
    interface Thing {
        JsonObject find(long id) throws StubServer.Fail;
    }

    /** target_type 2: the replies to a comment, else the comments on the thing (stored as thingType); newest first, pages of page_size. */
    static Object reviewList(StubServer.Req r, int thingType, Thing thing) throws StubServer.Fail {
        int type = r.i("target_type", 1) == 2 ? 2 : thingType;
        long target = r.l("target_id", 0);
        if (type == 2) comment(target);
        else thing.find(target);
        List<JsonObject> rows = children(type, target);
        JsonArray out = new JsonArray();
        for (JsonObject c : StubServer.page(rows, r.i("page_index", 1), store().config.get("page_size").getAsInt())) out.add(review(r, c));
        return obj("record_count", rows.size(), "review_list", out);
    }

    /** JSON body {target_id, target_type (2: a reply to a comment, else on the thing, stored as thingType), content} from a logged-in member; answers the new comment. */
    static Object addReview(StubServer.Req r, int thingType, Thing thing) throws StubServer.Fail {
        JsonObject me = AccountRoutes.me(r);
        String content = r.p("content", "").trim();
        if (content.isEmpty()) throw new StubServer.Fail(0, "empty comment");
        int type = r.i("target_type", 1) == 2 ? 2 : thingType;
        long target = r.l("target_id", 0);
        if (type == 2) comment(target);
        else thing.find(target);
        JsonObject c = store().insert("comments", "review_id", obj("target_id", target, "target_type", type,
                "member_id", me.get("member_id").getAsLong(), "content", content, "parent_id", type == 2 ? target : 0, "time", System.currentTimeMillis()));
        return review(r, c);
    }

    /** The logged-in member deletes one of their comments, with its replies. */
    static Object deleteReview(StubServer.Req r, long reviewId) throws StubServer.Fail {
        JsonObject c = comment(reviewId);
        if (c.get("member_id").getAsLong() != AccountRoutes.me(r).get("member_id").getAsLong()) {
            throw new StubServer.Fail(0, "not your comment");
        }
        long id = c.get("review_id").getAsLong();
        store().delete("comments", o -> o == c || o.get("target_type").getAsInt() == 2 && o.get("target_id").getAsLong() == id);
        return "";
    }

    /** A comment row in the app's ReviewListBean shape. */
    static JsonObject review(StubServer.Req r, JsonObject c) {
        long id = c.get("review_id").getAsLong();
        JsonObject m = store().find("members", "member_id", c.get("member_id").getAsLong());
        String name = m == null ? "" : m.get("member_name").getAsString();
        JsonObject s = r.sessionOrNull();
        List<JsonObject> replies = children(2, id);
        JsonArray replyList = new JsonArray();
        for (JsonObject o : replies.subList(0, Math.min(2, replies.size()))) replyList.add(review(r, o));
        return obj("review_id", id, "member_id", c.get("member_id").getAsLong(), "member_name", name, "nick_name", name,
                "head_img", m == null ? "" : r.url(m.get("head_img").getAsString()), "is_certification", m == null ? 0 : m.get("is_certification").getAsInt(),
                "review_content", c.get("content").getAsString(), "review_count", replies.size(),
                "review_timestamp", c.get("time").getAsLong(), "review_time", StubServer.time(c.get("time").getAsLong()),
                "review_time_format", StubServer.time(c.get("time").getAsLong()),
                "support_count", store().select("praises", p -> p.get("target_type").getAsInt() == 2 && p.get("target_id").getAsLong() == id).size(),
                "is_praise", !praises(r.owner(), 2, id).isEmpty(), "is_hot", false,
                "is_self", s != null && s.get("member_id").getAsLong() == c.get("member_id").getAsLong(), "reply_list", replyList);
    }

    static List<JsonObject> children(int type, long target) {
        List<JsonObject> rows = store().select("comments", c -> c.get("target_type").getAsInt() == type && c.get("target_id").getAsLong() == target);
        rows.sort(Comparator.comparingLong((JsonObject c) -> c.get("time").getAsLong()).reversed());
        return rows;
    }


    static JsonObject news(long id) throws StubServer.Fail {
        JsonObject n = store().find("news", "news_id", id);
        if (n == null) throw new StubServer.Fail(0, "news not found");
        return n;
    }

    static JsonObject comment(long id) throws StubServer.Fail {
        JsonObject c = store().find("comments", "review_id", id);
        if (c == null) throw new StubServer.Fail(0, "comment not found");
        return c;
    }

    static List<JsonObject> favourites(String owner, long newsId) {
        return store().select("favourites", f -> f.get("owner").getAsString().equals(owner) && f.get("news_id").getAsLong() == newsId);
    }

    static List<JsonObject> praises(String owner, int type, long id) {
        return store().select("praises", p -> isPraise(p, owner, type, id));
    }

    static boolean isPraise(JsonObject p, String owner, int type, long id) {
        return p.get("owner").getAsString().equals(owner) && p.get("target_type").getAsInt() == type && p.get("target_id").getAsLong() == id;
    }
}
