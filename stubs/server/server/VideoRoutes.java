/*
 * Stand-in for the backend's video, live and short-video services (VideoApi, VideoApiService,
 * VideoRecommendApiService, ShortVideoApiService, ActionApiService, the short-video favourites of
 * NewsApi, ReportApi / ReportApiService): video channels and their videos (news rows of news_type 3
 * in the "news" table, whose detail is news/get_news_detail), related videos, play counts, treads,
 * lives with their likes, counts and comments, the short-video feeds (each call gives the caller's next
 * batch), short-video praises, comments, forwards, favourites, history, dislikes and reports. Comments of
 * lives (target_type 10001) and short videos (8) are kept and served as ArticleRoutes keeps a news' comments;
 * a forward is kept as LifeRoutes keeps one (a dynamic of the member). Test code only.
 */
package server;

import static server.StubServer.obj;
import static server.StubServer.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class VideoRoutes {

    static void register() {
        StubServer.on("api/video/get_video_channel_list", r -> obj("video_channels", store().table("video_channels")));
        StubServer.on("api/video/get_video_list", VideoRoutes::videoList);
        StubServer.on("api/news/get_video_related_list", VideoRoutes::related);
        StubServer.on("api/video/update_video_playtimes", r -> {
            JsonObject v = video(r.l("id", 0));
            v.addProperty("play_count", v.get("play_count").getAsInt() + 1);
            return "";
        });
        StubServer.on("api/action/add_tread", r -> mark("treads", r.knownOwner(), "news_id", video(r.l("news_id", 0)).get("news_id").getAsLong(), true));
        StubServer.on("api/action/cancel_tread", r -> mark("treads", r.knownOwner(), "news_id", r.l("news_id", 0), false));
        // lives
        StubServer.on("api/live/get_live_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : store().table("lives")) out.add(live(r, l));
            return out;
        });
        StubServer.on("api/live/get_live_status", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.p("liveId", "").split(",")) {
                JsonObject l = id.trim().isEmpty() ? null : store().find("lives", "live_id", id.trim());
                if (l != null) out.add(obj("id", l.get("live_id").getAsLong(), "status", l.get("status").getAsInt()));
            }
            return out;
        });
        StubServer.on("api/live/get_live_detail", r -> {
            JsonObject l = live(r.l("liveId", 0));
            l.addProperty("click_count", l.get("click_count").getAsInt() + 1);
            return live(r, l);
        });
        StubServer.on("api/live/get_live_count", VideoRoutes::liveCount);
        StubServer.on("api/live/get_live_review_list", r -> ArticleRoutes.reviewList(r, 10001, VideoRoutes::live));
        StubServer.on("api/live/add_live_review", r -> ArticleRoutes.addReview(r, 10001, VideoRoutes::live));
        StubServer.on("api/live/review/praise/*", VideoRoutes::praiseReview);
        StubServer.on("api/live/delete_live_review", r -> ArticleRoutes.deleteReview(r, r.l("id", 0)));
        StubServer.on("api/live/like", r -> mark("live_likes", r.knownOwner(), "live_id", live(r.l("id", 0)).get("live_id").getAsLong(), "true".equals(r.p("like", ""))));
        StubServer.on("api/live/tread", r -> mark("live_treads", r.knownOwner(), "live_id", live(r.l("id", 0)).get("live_id").getAsLong(), "true".equals(r.p("like", ""))));
        // short videos
        StubServer.on("api/small_video/get_recommend_list", r -> nextBatch(r, "recommend"));
        StubServer.on("api/small_video/get_video_detail", r -> shortItem(r, shortVideo(r.l("id", 0)), r.knownOwner()));
        StubServer.on("rest/small_video/get_my_video_list", VideoRoutes::memberVideos);
        StubServer.on("api/small_video/get_small_video_list", r -> nextBatch(r, "tab"));
        StubServer.on("api/small_video/praise", r -> mark("sv_praises", r.knownOwner(), "news_id", shortVideo(r.l("id", 0)).get("news_id").getAsLong(), true));
        StubServer.on("api/small_video/cancel_praise", r -> mark("sv_praises", r.knownOwner(), "news_id", r.l("id", 0), false));
        StubServer.on("api/small_video/dislike", r -> mark("sv_dislikes", r.knownOwner(), "news_id", shortVideo(r.l("id", 0)).get("news_id").getAsLong(), true));
        StubServer.on("api/small_video/get_small_video_review_list", r -> ArticleRoutes.reviewList(r, 8, VideoRoutes::shortVideo));
        StubServer.on("api/small_video/add_small_video_review", r -> ArticleRoutes.addReview(r, 8, VideoRoutes::shortVideo));
        StubServer.on("api/small_video/review/praise/*", VideoRoutes::praiseReview);
        StubServer.on("api/small_video/delete_small_video_review", r -> ArticleRoutes.deleteReview(r, r.l("id", 0)));
        StubServer.on("api/small_video/forward", LifeRoutes::forward);
        StubServer.on("api/small_video/block_author", r -> mark("sv_blocked", r.knownOwner(), "member_id", r.l("id", 0), true));
        StubServer.on("api/small_video/play", r -> {
            JsonObject v = shortVideo(r.l("id", 0));
            String owner = r.knownOwner();
            v.addProperty("play_count", v.get("play_count").getAsInt() + 1);
            store().delete("sv_history", h -> h.get("owner").getAsString().equals(owner) && h.get("news_id").equals(v.get("news_id")));
            store().insert("sv_history", "his_id", obj("owner", owner, "news_id", v.get("news_id"), "time", System.currentTimeMillis()));
            return "";
        });
        StubServer.on("api/small_video/action/add_collection", r -> {
            JsonObject v = shortVideo(r.l("news_id", 0));
            String owner = r.knownOwner();
            if (mine("sv_favourites", owner, "news_id", v.get("news_id").getAsLong()).isEmpty()) {
                store().insert("sv_favourites", "collect_id", obj("owner", owner, "news_id", v.get("news_id"), "author_id", r.l("author_id", 0), "time", System.currentTimeMillis()));
            }
            return "";
        });
        StubServer.on("api/small_video/action/cancel_collection", r -> mark("sv_favourites", r.knownOwner(), "news_id", r.l("news_id", 0), false));
        StubServer.on("api/small_video/collection_list", r -> kept(r, "sv_favourites", "collect_id", "collectId", "collectDate"));
        StubServer.on("api/small_video/history_list", r -> kept(r, "sv_history", "his_id", "hisId", "createTime"));
        StubServer.on("api/small_video/delete_collection", r -> forget(r, "sv_favourites", "collect_id"));
        StubServer.on("api/small_video/delete_history", r -> forget(r, "sv_history", "his_id"));
        // reports (news, videos and short videos)
        for (String base : new String[]{"api/", "rest/"}) {
            StubServer.on(base + "report/reportContent", r -> store().where("report_reasons", "objectType", r.i("objectType", 1)));
            StubServer.on(base + "report/add", VideoRoutes::report);
        }
    }

    /** A channel's videos, newest first, pages of video_page_size; action 2 pages on from index (the last video's id). */
    static Object videoList(StubServer.Req r) {
        int channel = r.i("channel_id", 0), size = store().config.get("video_page_size").getAsInt();
        long index = r.l("index", -1);
        List<JsonObject> rows = store().select("news", n -> n.has("video_channels") && n.getAsJsonArray("video_channels").contains(StubServer.GSON.toJsonTree(channel)));
        rows.sort(Comparator.comparingLong((JsonObject n) -> n.get("news_id").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : rows) {
            if (out.size() == size) break;
            if (r.i("action", 1) == 2 && index > 0 && n.get("news_id").getAsLong() >= index) continue;
            out.add(videoItem(r, n));
        }
        return out;
    }

    /** Up to 6 other videos that share a channel with this one, newest first. */
    static Object related(StubServer.Req r) throws StubServer.Fail {
        JsonObject v = video(r.l("news_id", 0));
        JsonArray channels = v.getAsJsonArray("video_channels");
        List<JsonObject> rows = store().select("news", n -> n != v && n.has("video_channels") && shares(channels, n.getAsJsonArray("video_channels")));
        rows.sort(Comparator.comparingLong((JsonObject n) -> n.get("news_id").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : rows.subList(0, Math.min(6, rows.size()))) out.add(videoItem(r, n));
        return obj("related_video_list", out);
    }

    static boolean shares(JsonArray a, JsonArray b) {
        for (JsonElement e : a) if (b.contains(e)) return true;
        return false;
    }

    /** A video in the list's shape (VideoNews): the news item plus its description and praise count. */
    static JsonObject videoItem(StubServer.Req r, JsonObject n) {
        JsonObject i = StubServer.listItem(r, n);
        long id = n.get("news_id").getAsLong();
        i.remove("video_channels");
        i.addProperty("description", n.get("summary").getAsString());
        i.addProperty("praise_count", store().select("praises", p -> p.get("target_type").getAsInt() == 1 && p.get("target_id").getAsLong() == id).size());
        return i;
    }

    static JsonObject video(long id) throws StubServer.Fail {
        JsonObject v = store().find("news", "news_id", id);
        if (v == null || v.get("news_type").getAsInt() != 3) throw new StubServer.Fail(0, "video not found");
        return v;
    }

    static JsonObject live(long id) throws StubServer.Fail {
        JsonObject l = store().find("lives", "live_id", id);
        if (l == null) throw new StubServer.Fail(0, "live not found");
        return l;
    }

    /** A live in the app's shape (VideoLive / VideoLiveDetail). */
    static JsonObject live(StubServer.Req r, JsonObject l) {
        long id = l.get("live_id").getAsLong();
        return obj("id", id, "title", l.get("title"), "summary", l.get("summary"), "coverImg", r.url(l.get("cover").getAsString()),
                "url", r.url(l.get("stream").getAsString()), "shareLink", r.base + "share/live/" + id,
                "createTime", l.get("create_time"), "status", l.get("status"));
    }

    static Object liveCount(StubServer.Req r) throws StubServer.Fail {
        JsonObject l = live(r.l("liveId", 0));
        long id = l.get("live_id").getAsLong();
        String owner = r.owner();
        JsonObject m = store().find("members", "member_id", l.get("member_id").getAsLong());
        return obj("likeCount", store().where("live_likes", "live_id", id).size(), "treadCount", store().where("live_treads", "live_id", id).size(),
                "clickCount", l.get("click_count"), "commentCount", store().select("comments", c -> c.get("target_type").getAsInt() == 10001 && c.get("target_id").getAsLong() == id).size(),
                "like", owner != null && !mine("live_likes", owner, "live_id", id).isEmpty(),
                "tread", owner != null && !mine("live_treads", owner, "live_id", id).isEmpty(),
                "member", obj("memberName", m.get("member_name"), "nickName", m.get("member_name"), "headImg", r.url(m.get("head_img").getAsString()), "isCertification", m.get("is_certification")));
    }

    /** review/praise/{reviewId}/{type} of a live's or short video's comment: type 1 is the caller's like, any other takes it back. */
    static Object praiseReview(StubServer.Req r) throws StubServer.Fail {
        String owner = r.knownOwner();
        String[] path = r.tail.split("/");
        long id = ArticleRoutes.comment(Long.parseLong(path[0])).get("review_id").getAsLong();
        store().delete("praises", p -> ArticleRoutes.isPraise(p, owner, 2, id));
        if ("1".equals(path[1])) store().table("praises").add(obj("owner", owner, "target_type", 2, "target_id", id));
        return "";
    }

    static JsonObject shortVideo(long id) throws StubServer.Fail {
        JsonObject v = store().find("short_videos", "news_id", id);
        if (v == null) throw new StubServer.Fail(0, "video not found");
        return v;
    }

    /**
     * The caller's next batch of short_video_page_size short videos of this list, newest first, leaving out the ones
     * it disliked and the authors it blocked; empty once all were given.
     */
    static Object nextBatch(StubServer.Req r, String list) throws StubServer.Fail {
        String owner = r.knownOwner();
        int size = store().config.get("short_video_page_size").getAsInt();
        List<JsonObject> rows = store().select("short_videos", v -> mine("sv_dislikes", owner, "news_id", v.get("news_id").getAsLong()).isEmpty()
                && mine("sv_blocked", owner, "member_id", v.get("member_id").getAsLong()).isEmpty());
        rows.sort(Comparator.comparingLong((JsonObject v) -> v.get("news_id").getAsLong()).reversed());
        List<JsonObject> cursors = store().select("sv_cursors", c -> c.get("owner").getAsString().equals(owner) && c.get("list").getAsString().equals(list));
        JsonObject cursor = cursors.isEmpty() ? store().insert("sv_cursors", "id", obj("owner", owner, "list", list, "given", 0)) : cursors.get(0);
        int given = cursor.get("given").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : rows.subList(Math.min(given, rows.size()), Math.min(given + size, rows.size()))) out.add(shortItem(r, v, owner));
        cursor.addProperty("given", given + out.size());
        return out;
    }

    /** A member's short videos (memberId empty: the logged-in member's), newest first, released before releaseTime if given. */
    static Object memberVideos(StubServer.Req r) throws StubServer.Fail {
        String owner = r.knownOwner();
        long member = r.p("memberId", "").isEmpty() ? AccountRoutes.me(r).get("member_id").getAsLong() : r.l("memberId", 0), before = r.l("releaseTime", -1);
        List<JsonObject> rows = store().select("short_videos", v -> v.get("member_id").getAsLong() == member && (before <= 0 || v.get("release_timestamp").getAsLong() < before));
        rows.sort(Comparator.comparingLong((JsonObject v) -> v.get("release_timestamp").getAsLong()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : rows.subList(0, Math.min(store().config.get("short_video_page_size").getAsInt(), rows.size()))) out.add(shortItem(r, v, owner));
        return out;
    }

    /** A short video in the app's shape (ShortVideo), with the caller's praise and favourite. */
    static JsonObject shortItem(StubServer.Req r, JsonObject v, String owner) {
        long id = v.get("news_id").getAsLong();
        JsonObject m = store().find("members", "member_id", v.get("member_id").getAsLong());
        JsonArray thumbs = new JsonArray();
        for (JsonElement t : v.getAsJsonArray("thumbs")) thumbs.add(r.url(t.getAsString()));
        return obj("newsId", id, "newsType", 8, "title", v.get("title"), "summary", v.get("summary"), "content", v.get("summary"), "tags", v.get("tags"),
                "thumbs", thumbs, "coverUrl", r.url(v.get("cover").getAsString()), "videoUrl", r.url(v.get("video_url").getAsString()),
                "duration", v.get("duration"), "playCount", v.get("play_count"), "shareCount", v.get("share_count"), "releaseTime", v.get("release_timestamp"),
                "author", m.get("member_name"), "memberName", m.get("member_name"), "memberId", m.get("member_id").getAsString(), "authorId", m.get("member_id"),
                "headImgUrl", r.url(m.get("head_img").getAsString()), "isCertification", m.get("is_certification"),
                "praiseCount", store().where("sv_praises", "news_id", id).size(), "isPraise", !mine("sv_praises", owner, "news_id", id).isEmpty(),
                "favoriteCount", store().where("sv_favourites", "news_id", id).size(), "isFavorite", !mine("sv_favourites", owner, "news_id", id).isEmpty(),
                "reviewCount", store().select("comments", c -> c.get("target_type").getAsInt() == 8 && c.get("target_id").getAsLong() == id).size(),
                "shareLink", r.base + "share/small_video/" + id, "batchNo", "1");
    }

    /** The caller's favourites or history, latest first, 10 at a time before the time lastId (-1: from the latest). */
    static Object kept(StubServer.Req r, String table, String key, String idField, String timeField) throws StubServer.Fail {
        String owner = r.knownOwner();
        long last = r.l("lastId", -1);
        List<JsonObject> rows = store().select(table, k -> k.get("owner").getAsString().equals(owner) && (last <= 0 || k.get("time").getAsLong() < last));
        rows.sort(Comparator.comparingLong((JsonObject k) -> k.get("time").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject k : rows.subList(0, Math.min(10, rows.size()))) {
            JsonObject v = store().find("short_videos", "news_id", k.get("news_id").getAsLong());
            if (v == null) continue;
            JsonObject i = shortItem(r, v, owner);
            i.add(idField, k.get(key));
            i.add(timeField, k.get("time"));
            out.add(i);
        }
        return out;
    }

    /** Deletes the caller's rows whose key is in the posted id array. */
    static Object forget(StubServer.Req r, String table, String key) throws StubServer.Fail {
        String owner = r.knownOwner();
        if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) throw new StubServer.Fail(0, "no ids");
        JsonArray ids = r.json.getAsJsonArray();
        store().delete(table, k -> k.get("owner").getAsString().equals(owner) && ids.contains(k.get(key)));
        return "";
    }

    /** Keeps a report {objectId, objectType, reasonId, reasonContent} of the caller; the reason must be one report/reportContent lists. */
    static Object report(StubServer.Req r) throws StubServer.Fail {
        String owner = r.knownOwner();
        int type = r.i("objectType", 0), reason = r.i("reasonId", 0);
        if (store().where("report_reasons", "id", reason).isEmpty()) {
            throw new StubServer.Fail(0, "unknown reason");
        }
        store().table("reports").add(obj("owner", owner, "objectId", r.p("objectId", ""), "objectType", type, "reasonId", reason,
                "reasonContent", r.p("reasonContent", ""), "time", System.currentTimeMillis()));
        return "";
    }

    /** The caller's rows of a table that mark this thing (owner + field = id). */
    static List<JsonObject> mine(String table, String owner, String field, long id) {
        return store().select(table, x -> x.get("owner").getAsString().equals(owner) && x.get(field).getAsLong() == id);
    }

    /** Sets (on) or clears (off) the caller's mark on a thing, once per caller. */
    static Object mark(String table, String owner, String field, long id, boolean on) {
        if (!on) store().delete(table, x -> x.get("owner").getAsString().equals(owner) && x.get(field).getAsLong() == id);
        else if (mine(table, owner, field, id).isEmpty()) store().table(table).add(obj("owner", owner, field, id, "time", System.currentTimeMillis()));
        return "";
    }

}
