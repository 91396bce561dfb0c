/*
 * Stand-in for the backend's search service (SearchApi, SearchTypeApi, the short-video search of
 * ShortVideoApiService): typing tips, guess words and results, all matched in the stand-in's store
 * (news, life entries, short videos). Every search is kept in the "searches" table, which the guess
 * words are counted from.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class SearchRoutes {

    static void register() {
        StubServer.on("api/search/guess_words", SearchRoutes::guessWords);
        StubServer.on("api/search/google_tips", r -> new StubServer.Raw("text/plain;charset=utf-8",
                StubServer.GSON.toJson(new Object[]{r.p("q", ""), tips(r.p("q", ""))})));
        StubServer.on("api/search/baidu_tips", r -> new StubServer.Raw("text/plain;charset=utf-8",
                StubServer.GSON.toJson(StubServer.obj("q", r.p("wd", ""), "s", titles(r.p("wd", ""))))));
        StubServer.on("rest/search/news", SearchRoutes::news);
        StubServer.on("rest/search/life", SearchRoutes::life);
        StubServer.on("api/small_video/search", SearchRoutes::shortVideos);
    }

    /** The most searched keywords, most often first; searched 3 times or more is tagged hot (1). */
    static Object guessWords(StubServer.Req r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject s : StubServer.store().table("searches")) counts.merge(s.get("keyword").getAsString(), 1, Integer::sum);
        List<Map.Entry<String, Integer>> words = new ArrayList<>(counts.entrySet());
        words.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> w : words.subList(0, Math.min(8, words.size()))) {
            out.add(StubServer.obj("search_content", w.getKey(), "type", w.getValue() >= 3 ? 1 : 0));
        }
        return StubServer.obj("guess_words", out);
    }

    /** Typing tips: the titles in the store that hold the typed text, at most 10, as [[title, 0], ...]. */
    static List<Object[]> tips(String q) {
        List<Object[]> out = new ArrayList<>();
        for (String t : titles(q)) out.add(new Object[]{t, 0});
        return out;
    }

    static List<String> titles(String q) {
        List<String> out = new ArrayList<>();
        for (String table : new String[]{"news", "life_posts", "short_videos"}) {
            for (JsonObject row : StubServer.store().table(table)) {
                if (out.size() < 10 && !q.trim().isEmpty() && matches(row, q)) out.add(row.get("title").getAsString());
            }
        }
        return out;
    }

    /** type 1 all news, 2 photo sets (news_type 2), 3 videos (news_type 3); offset is the page, from 1. */
    static Object news(StubServer.Req r) {
        String keyword = r.p("keyword", "").trim();
        int type = r.i("type", 1);
        // a search asks every tab for its first page; the "all news" tab's request counts it once
        if (!keyword.isEmpty() && type == 1 && r.i("offset", 1) == 1) {
            StubServer.store().table("searches").add(StubServer.obj("keyword", keyword, "owner", String.valueOf(r.owner()), "time", System.currentTimeMillis()));
        }
        List<JsonObject> rows = StubServer.store().select("news", n -> matches(n, keyword)
                && (type == 1 || n.get("news_type").getAsInt() == type));
        rows.sort(Comparator.comparingLong((JsonObject n) -> n.get("release_timestamp").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : StubServer.page(rows, r.i("offset", 1), r.i("size", 20))) out.add(StubServer.listItem(r, n));
        return StubServer.obj("data_list", out, "analysis", analysis(keyword));
    }

    static Object life(StubServer.Req r) {
        String keyword = r.p("keyword", "").trim();
        List<JsonObject> rows = StubServer.store().select("life_posts", l -> matches(l, keyword));
        JsonArray out = new JsonArray();
        for (JsonObject l : StubServer.page(rows, r.i("offset", 1), r.i("size", 20))) {
            JsonObject i = l.deepCopy();
            i.add("thumbs", urls(r, l.getAsJsonArray("thumbs")));
            i.addProperty("gravatar", r.url(l.has("gravatar") ? l.get("gravatar").getAsString() : ""));
            out.add(i);
        }
        return StubServer.obj("record_count", rows.size(), "data_list", out, "analysis", analysis(keyword));
    }

    /** Pages of 10 short videos; type is the app's search type (8). */
    static Object shortVideos(StubServer.Req r) {
        String keyword = r.p("keyword", "").trim();
        List<JsonObject> rows = StubServer.store().select("short_videos", v -> matches(v, keyword));
        JsonArray out = new JsonArray();
        for (JsonObject v : StubServer.page(rows, r.i("pageNum", 1), 10)) {
            JsonObject m = StubServer.store().find("members", "member_id", v.get("member_id").getAsLong());
            long id = v.get("news_id").getAsLong();
            out.add(StubServer.obj("news_id", id, "news_type", 8, "title", v.get("title"), "summary", v.get("summary"), "tags", v.get("tags"),
                    "thumbs", urls(r, v.getAsJsonArray("thumbs")), "video_url", r.url(v.get("video_url").getAsString()),
                    "play_count", v.get("play_count"), "shareCount", v.get("share_count"), "release_timeStamp", v.get("release_timestamp"),
                    "author", m.get("member_name"), "member_name", m.get("member_name"), "member_id", m.get("member_id").getAsString(),
                    "author_id", m.get("member_id"), "head_img_url", r.url(m.get("head_img").getAsString()), "is_certification", m.get("is_certification"),
                    "up_count", StubServer.store().where("sv_praises", "news_id", id).size(), "is_praise", !VideoRoutes.mine("sv_praises", String.valueOf(r.owner()), "news_id", id).isEmpty(),
                    "review_count", StubServer.store().select("comments", c -> c.get("target_type").getAsInt() == 8 && c.get("target_id").getAsLong() == id).size(),
                    "share_link", r.base + "share/small_video/" + id));
        }
        return StubServer.obj("data_list", out);
    }

    /** Every word of the keyword is in the row's title, summary or tags (case ignored); an empty keyword matches nothing. */
    static boolean matches(JsonObject row, String keyword) {
        String text = (text(row, "title") + " " + text(row, "summary") + " " + text(row, "tags")).toLowerCase(Locale.ROOT);
        String[] words = keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        for (String w : words) if (w.isEmpty() || !text.contains(w)) return false;
        return true;
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonArray() ? e.toString() : e.getAsString();
    }

    /** A keyword of several words is analysed into them, comma separated; one word gives "". */
    static String analysis(String keyword) {
        String[] words = keyword.trim().split("\\s+");
        return words.length > 1 ? String.join(",", words) : "";
    }

    static JsonArray urls(StubServer.Req r, JsonArray names) {
        JsonArray out = new JsonArray();
        if (names != null) for (JsonElement e : names) out.add(r.url(e.getAsString()));
        return out;
    }
}
