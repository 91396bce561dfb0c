/*
 * Stand-in for the backend's rankings (RankingApi, rest base) and hot events (HotEventApi, api base).
 * The rankings are computed from the store's news: most read by click_count, most shared by the
 * rows of "shares" per news. A hot event ("hot_events") promotes a news: its page is that news'
 * article page.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.ToIntFunction;

class RankingRoutes {

    static void register() {
        StubServer.on("rest/ranking/hot", r -> ranking(r, n -> n.get("click_count").getAsInt()));
        StubServer.on("rest/ranking/share", r -> ranking(r, RankingRoutes::shares));
        StubServer.on("api/activity/promotional_list", RankingRoutes::hotEvents);
    }

    /** The 10 news ranked highest by the measure (none that scores 0), as RankingBeans. */
    static Object ranking(StubServer.Req r, ToIntFunction<JsonObject> measure) {
        List<JsonObject> rows = StubServer.store().select("news", n -> measure.applyAsInt(n) > 0);
        rows.sort(Comparator.comparingInt(measure).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : rows.subList(0, Math.min(10, rows.size()))) {
            JsonObject i = StubServer.listItem(r, n);
            out.add(StubServer.obj("id", n.get("news_id").getAsInt(), "news_type", n.get("news_type").getAsInt(),
                    "title", n.get("title").getAsString(), "author", n.get("author").getAsString(), "category", n.get("category").getAsString(),
                    "click_count", n.get("click_count").getAsInt(), "share_count", String.valueOf(shares(n)),
                    "thumbs", i.getAsJsonArray("thumbs").size() > 0 ? i.getAsJsonArray("thumbs").get(0).getAsString() : ""));
        }
        return out;
    }

    static int shares(JsonObject news) {
        return StubServer.store().where("shares", "news_id", news.get("news_id").getAsLong()).size();
    }

    /** Pages of 10 events, newest first; activity_latest_time is the newest event's time. */
    static Object hotEvents(StubServer.Req r) {
        List<JsonObject> rows = StubServer.store().select("hot_events", e -> true);
        rows.sort(Comparator.comparingLong((JsonObject e) -> e.get("time").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject e : StubServer.page(rows, r.i("page", 1), 10)) {
            JsonObject n = StubServer.store().find("news", "news_id", e.get("news_id").getAsLong());
            if (n == null) continue;
            String pic = r.url(e.get("pic").getAsString());
            out.add(StubServer.obj("title", n.get("title").getAsString(), "description", e.get("description").getAsString(),
                    "pic_url", pic, "share_title", n.get("title").getAsString(), "share_pic_url", pic,
                    "link", r.base + "article/" + n.get("news_id").getAsLong() + ".html", "native_redirect", 0, "page_type", 4,
                    "open_method", 1, "news_type", n.get("news_type").getAsInt(), "news_id", n.get("news_id").getAsLong()));
        }
        return StubServer.obj("data_list", out, "activity_latest_time", rows.isEmpty() ? "" : StubServer.time(rows.get(0).get("time").getAsLong()));
    }
}
