/*
 * Stand-in for the app's backend, which can't be reached here: the servers behind UrlManager that the
 * app calls (api/, rest/, upload/, the domain and maintenance config, the life H5 pages, translate,
 * activity, the online service, article pages and stored files). A small HTTP server on 127.0.0.1 for the tests and the
 * start command only (never part of the app); the app reaches it when the system property
 * valvaza.server holds its base URL. Every answer is computed from the in-memory Store (seeded from
 * stubs/server/data.json) and the request, in the app's BaseBean envelope. Adding an endpoint = one
 * on(path, handler) line in routes().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static HttpServer http;
    private static Store store;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business failure, sent as {"state":state,"result":"","client_msg":message}. */
    public static class Fail extends Exception {
        final int state;

        Fail(int state, String message) {
            super(message);
            this.state = state;
        }
    }

    /** An answer outside the envelope (config JSON, pages, files). */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        Raw(String type, String body) {
            this(type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with a fresh store; returns the base URL, e.g. http://127.0.0.1:4321/ */
    public static synchronized String start(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", StubServer::serve);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** A fresh store from the data file, same server and port (UrlManager caches its URLs per process). */
    public static synchronized void reset() throws IOException {
        store = new Store(Paths.get(System.getProperty("valvaza.server.data", "stubs/server/data.json")));
    }

    public static Store store() {
        return store;
    }

    /** Start command: java server.StubServer [port]; prints the value for -Dvalvaza.server. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    static void on(String path, Handler h) {
        ROUTES.put(path, h);
    }

    static {
        routes();
    }

    // ---------------------------------------------------------------- endpoints

    static void routes() {
        AccountRoutes.register();
        SearchRoutes.register();
        TranslateRoutes.register();
        FeedbackRoutes.register();
        RankingRoutes.register();
        LifeRoutes.register();
        TaskRoutes.register();
        PushRoutes.register();
        DownloadRoutes.register();
        ArticleRoutes.register();
        VideoRoutes.register();
        PlacesRoutes.register();
        // start-up: session, remote config
        on("api/home/welcome", StubServer::welcome);
        on("app/static/config/domain.1.0.json", r -> new Raw("application/json", GSON.toJson(domainConfig(r.base))));
        on("app/static/config/isUnderMaintenance.1.0.json", r -> new Raw("application/json", GSON.toJson(store.config.get("maintenance"))));
        on("api/system/config", r -> store.config.get("system_config"));
        on("api/common/get_app_update_version", r -> {
            JsonObject v = store.config.getAsJsonObject("version").deepCopy();
            v.addProperty("down_load_url", r.url(v.get("down_load_url").getAsString()));
            return v;
        });
        // news feed, channels, article
        on("api/news/get_channel_list", StubServer::channelList);
        on("api/news/get_refresh_tip", StubServer::refreshTip);
        on("api/news/get_news_detail", StubServer::newsDetail);
        on("api/news/get_related_list", StubServer::relatedList);
        on("api/user/get_my_channel_list", r -> obj("my_channels", channels(myChannelIds(r), true)));
        on("api/channel/get_recommend_channel_list", r -> obj("recommend_channels", channels(myChannelIds(r), false)));
        on("api/user/update_my_channel_list", StubServer::updateMyChannels);
        on("article/*", StubServer::articlePage);
        // SMS codes, uploads and the files they make
        on("api/home/get_verify_code", r -> {
            String mobile = r.p("mobile", r.p("phone", ""));
            if (mobile.isEmpty()) throw new Fail(0, "mobile missing");
            System.out.println("[stub sms] " + mobile + ": " + store.sendCode(mobile, r.p("type", "")));
            return new JsonObject();
        });
        on("upload/upload/uploadFileNew", StubServer::upload);
        on("files/*", r -> {
            byte[] data = store.files.get(r.tail);
            if (data == null) throw new Fail(404, "no file " + r.tail);
            return new Raw(contentType(r.tail), data);
        });
    }

    static Object welcome(Req r) {
        JsonObject s = store.session(r.header("uuid"));
        String device = r.p("device_param", "");
        if (s == null && !device.isEmpty()) s = store.find("sessions", "device_id", device);
        if (s == null) s = store.newSession(device);
        s.addProperty("registration_id", r.p("registration_id", ""));
        JsonObject w = store.config.getAsJsonObject("welcome").deepCopy();
        w.addProperty("uuid", s.get("uuid").getAsString());
        w.addProperty("token", s.get("token").getAsString());
        for (String bg : new String[]{"start_page_bg", "navigation_page_bg"}) {
            for (Map.Entry<String, JsonElement> e : w.getAsJsonObject(bg).entrySet()) {
                if (e.getKey().startsWith("images")) e.setValue(GSON.toJsonTree(r.url(e.getValue().getAsString())));
            }
        }
        return w;
    }

    /** The UrlConfigBean fields UrlManager reads: the store's config.domain, paths on this server. */
    static JsonObject domainConfig(String base) {
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : store.config.getAsJsonObject("domain").entrySet()) {
            d.addProperty(e.getKey(), base + e.getValue().getAsString());
        }
        return d;
    }

    /**
     * action 1: newest page (pinned news first unless need_top_news=0), outside the recommend channel only the news newer
     * than this device was given there before; action 2: the page after index (or lastReleaseTime). Disliked news stay out.
     */
    static Object channelList(Req r) {
        int size = store.config.get("page_size").getAsInt(), channel = r.i("channel_id", 0);
        boolean next = r.i("action", 1) == 2;
        long index = r.l("index", -1), lastTime = r.l("lastReleaseTime", -1);
        JsonObject s = r.sessionOrNull();
        String owner = r.owner(), seenKey = "seen_" + channel;
        long seen = next || r.i("recommendType", 0) == 1 || s == null || !s.has(seenKey) ? 0 : s.get(seenKey).getAsLong();
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rows = newsOfChannel(channel);
        rows.removeIf(n -> !store.select("dislikes", d -> d.get("owner").getAsString().equals(owner) && d.get("news_id").equals(n.get("news_id"))).isEmpty());
        if (!next && r.i("need_top_news", 1) != 0) {
            for (JsonObject n : rows) if (n.get("is_top").getAsInt() == 1) out.add(listItem(r, n));
        }
        for (JsonObject n : rows) {
            if (n.get("is_top").getAsInt() == 1 || out.size() >= size || n.get("news_id").getAsLong() <= seen) continue;
            if (next && index > 0 && n.get("news_id").getAsLong() >= index) continue;
            if (next && index <= 0 && lastTime > 0 && n.get("release_timestamp").getAsLong() >= lastTime) continue;
            out.add(listItem(r, n));
        }
        if (s != null && !next) {
            s.addProperty("last_news_id", maxNewsId());
            if (!rows.isEmpty()) s.addProperty(seenKey, rows.get(0).get("news_id").getAsLong());
        }
        return out;
    }

    /** How many news came in since this device last loaded a first page. */
    static Object refreshTip(Req r) {
        JsonObject s = r.sessionOrNull();
        long seen = s != null && s.has("last_news_id") ? s.get("last_news_id").getAsLong() : maxNewsId();
        return obj("count", store.select("news", n -> n.get("news_id").getAsLong() > seen).size());
    }

    static Object newsDetail(Req r) throws Fail {
        JsonObject n = store.find("news", "news_id", r.l("news_id", 0));
        if (n == null) throw new Fail(0, "news not found");
        n.addProperty("click_count", n.get("click_count").getAsInt() + 1);
        String owner = r.owner();
        long id = n.get("news_id").getAsLong();
        if (owner != null) {
            store.delete("history", h -> h.get("owner").getAsString().equals(owner) && h.get("news_id").getAsLong() == id);
            store.table("history").add(obj("owner", owner, "news_id", id, "news_type", n.get("news_type").getAsInt(), "time", System.currentTimeMillis()));
        }
        JsonObject d = listItem(r, n);
        d.addProperty("url", d.get("page_url").getAsString());
        d.addProperty("source_url", n.has("source_url") ? n.get("source_url").getAsString() : d.get("page_url").getAsString());
        d.addProperty("is_favorite", owner != null && !store.select("favourites", f -> f.get("owner").getAsString().equals(owner) && f.get("news_id").getAsLong() == id).isEmpty());
        d.addProperty("is_praise", owner != null && !store.select("praises", p -> p.get("owner").getAsString().equals(owner) && p.get("target_type").getAsInt() == 1 && p.get("target_id").getAsLong() == id).isEmpty());
        d.addProperty("praise_count", store.select("praises", p -> p.get("target_type").getAsInt() == 1 && p.get("target_id").getAsLong() == id).size());
        d.addProperty("is_tread", owner != null && !store.select("treads", t -> t.get("owner").getAsString().equals(owner) && t.get("news_id").getAsLong() == id).isEmpty());
        d.addProperty("tread_count", store.where("treads", "news_id", id).size());
        d.addProperty("is_enable_relate", true);
        List<JsonObject> comments = comments(id);
        JsonArray latest = new JsonArray();
        for (JsonObject c : comments.subList(0, Math.min(3, comments.size()))) {
            JsonObject m = store.find("members", "member_id", c.get("member_id").getAsLong());
            latest.add(obj("review_id", c.get("review_id").getAsLong(), "review_content", c.get("content").getAsString(),
                    "review_time", time(c.get("time").getAsLong()), "review_time_format", time(c.get("time").getAsLong()),
                    "user_name", m == null ? "" : m.get("member_name").getAsString()));
        }
        d.add("review_list", obj("record_count", comments.size(), "data_list", latest, "review_list", latest));
        JsonArray related = new JsonArray();
        for (JsonObject o : related(n)) {
            if (related.size() == 4) break;
            related.add(obj("news_id", o.get("news_id").getAsLong(), "title", o.get("title").getAsString(),
                    "short_title", o.get("title").getAsString(), "release_time", time(o.get("release_timestamp").getAsLong())));
        }
        d.add("related_article_list", related);
        JsonArray images = new JsonArray();
        if (n.has("images")) {
            for (JsonElement e : n.getAsJsonArray("images")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.addProperty("image_url", r.url(i.get("image_url").getAsString()));
                images.add(i);
            }
        }
        d.add("images", images);
        d.addProperty("image_count", images.size());
        d.addProperty("thumbnail", d.getAsJsonArray("thumbs").size() > 0 ? d.getAsJsonArray("thumbs").get(0).getAsString() : "");
        return d;
    }

    /** Pages of 4 related news; is_change=1 asks for the batch after batch_no (wrapping round). */
    static Object relatedList(Req r) throws Fail {
        JsonObject n = store.find("news", "news_id", r.l("news_id", 0));
        if (n == null) throw new Fail(0, "news not found");
        List<JsonObject> all = related(n);
        int batch = r.i("batch_no", 0) + (r.i("is_change", 0) == 1 ? 1 : 0);
        if (batch * 4 >= all.size()) batch = 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all.subList(batch * 4, Math.min(all.size(), batch * 4 + 4))) {
            JsonObject i = listItem(r, o);
            out.add(obj("news_id", i.get("news_id"), "news_type", i.get("news_type"), "title", i.get("title"),
                    "author", i.get("author"), "release_timestamp", i.get("release_timestamp"),
                    "click_count", i.get("click_count"), "thumbs", i.get("thumbs"), "batch_no", String.valueOf(batch)));
        }
        return out;
    }

    static Object updateMyChannels(Req r) throws Fail {
        String owner = r.knownOwner();
        JsonArray update = r.json.getAsJsonObject().getAsJsonArray("update_channels"); // read first: an empty body (no channels kept on the phone) changes nothing
        store.delete("my_channels", m -> m.get("owner").getAsString().equals(owner));
        for (JsonElement e : update) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("status").getAsInt() != 1) continue;
            store.table("my_channels").add(obj("owner", owner, "channel_id", c.get("channel_id").getAsInt(), "sort_order", c.get("sort_order").getAsInt()));
        }
        return "";
    }

    /** The article body page the app's WebView loads: article/{id}.html?font_size&lan&is_night&img_type. */
    static Object articlePage(Req r) throws Fail {
        JsonObject n = store.find("news", "news_id", r.tail.replace(".html", ""));
        if (n == null) throw new Fail(404, "news not found");
        boolean night = "night".equals(r.p("is_night", "day"));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + n.get("title").getAsString() + "</title><style>body{font-size:" + (14 + 2 * r.i("font_size", 1)) + "px;"
                + (night ? "background:#222;color:#ccc" : "background:#fff;color:#222") + "}img{max-width:100%}</style></head><body>"
                + "<h1>" + n.get("title").getAsString() + "</h1><p>" + n.get("author").getAsString() + " " + time(n.get("release_timestamp").getAsLong()) + "</p>"
                + n.get("content").getAsString().replace("{files}", r.base + "files/") + "</body></html>";
        return new Raw("text/html;charset=utf-8", html);
    }

    /**
     * Stores every file part; answers one UploadResultEntity per file with URLs that serve it back. A video (by its part's
     * type or, as the app sends every file as multipart/form-data, by its name) is answered with its path and a picture
     * made for it (a stored poster) in the image fields.
     */
    static Object upload(Req r) throws Exception {
        if (r.parts.isEmpty()) throw new Fail(0, "no file");
        List<JsonObject> out = new ArrayList<>();
        for (Part p : r.parts) {
            if (p.filename == null) continue;
            String url = r.url(store.putFile(p.filename, p.data));
            boolean video = p.type.startsWith("video") || contentType(p.filename).startsWith("video");
            BufferedImage img = p.type.startsWith("image") ? ImageIO.read(new ByteArrayInputStream(p.data)) : null;
            JsonObject o = obj("size", p.data.length, "width", img == null ? 0 : img.getWidth(), "height", img == null ? 0 : img.getHeight());
            if (video) o.addProperty("videoPath", url);
            String picture = video ? r.url(store.putFile(p.filename + ".png", poster())) : url;
            for (String k : new String[]{"originalImage", "standardImage", "compressionImage"}) o.addProperty(k, picture);
            out.add(o);
        }
        return out;
    }

    /** A video's picture: a dark 16:9 frame with a light play sign (the stand-in decodes no video). */
    static byte[] poster() throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x333333));
        g.fillRect(0, 0, 320, 180);
        g.setColor(java.awt.Color.LIGHT_GRAY);
        g.fillPolygon(new int[]{140, 140, 185}, new int[]{65, 115, 90}, 3);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    // ---------------------------------------------------------------- store helpers

    /** News of one channel, newest (highest id) first. */
    static List<JsonObject> newsOfChannel(int channelId) {
        List<JsonObject> rows = store.select("news", n -> n.getAsJsonArray("channels").contains(GSON.toJsonTree(channelId)));
        rows.sort(Comparator.comparingLong((JsonObject n) -> n.get("news_id").getAsLong()).reversed());
        return rows;
    }

    /** Other news of n's category, newest first. */
    static List<JsonObject> related(JsonObject n) {
        List<JsonObject> rows = store.select("news", o -> o != n && o.get("category_id").equals(n.get("category_id")));
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("news_id").getAsLong()).reversed());
        return rows;
    }

    /** One page (from 1) of the rows; none past the end. */
    static List<JsonObject> page(List<JsonObject> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    static long maxNewsId() {
        long max = 0;
        for (JsonObject n : store.table("news")) max = Math.max(max, n.get("news_id").getAsLong());
        return max;
    }

    /** Comments on a news (target_type 1), newest first. */
    static List<JsonObject> comments(long newsId) {
        List<JsonObject> rows = store.select("comments", c -> c.get("target_type").getAsInt() == 1 && c.get("target_id").getAsLong() == newsId);
        rows.sort(Comparator.comparingLong((JsonObject c) -> c.get("time").getAsLong()).reversed());
        return rows;
    }

    /** A news row in the feed's shape (ChannelListBean): file names become URLs, counts are counted. */
    static JsonObject listItem(Req r, JsonObject n) {
        JsonObject i = n.deepCopy();
        long id = n.get("news_id").getAsLong();
        for (String k : new String[]{"content", "channels", "images", "source_url"}) i.remove(k);
        JsonArray thumbs = new JsonArray();
        for (JsonElement t : n.getAsJsonArray("thumbs")) thumbs.add(r.url(t.getAsString()));
        i.add("thumbs", thumbs);
        if (n.has("video_url")) i.addProperty("video_url", r.url(n.get("video_url").getAsString()));
        JsonObject m = n.has("member_id") ? store.find("members", "member_id", n.get("member_id").getAsLong()) : null;
        if (m != null) {
            for (String k : new String[]{"head_img", "head_img_url", "gravatar"}) i.addProperty(k, r.url(m.get("head_img").getAsString()));
            i.addProperty("member_name", m.get("member_name").getAsString());
            i.addProperty("nick_name", m.get("member_name").getAsString());
            i.addProperty("is_certification", m.get("is_certification").getAsInt());
        }
        i.addProperty("review_count", comments(id).size());
        i.addProperty("gallery_image_count", n.has("images") ? n.getAsJsonArray("images").size() : 0);
        i.addProperty("release_time", time(n.get("release_timestamp").getAsLong()));
        i.addProperty("page_url", r.base + "article/" + id + ".html");
        i.addProperty("share_link", r.base + "share/news/" + id);
        i.addProperty("index", id);
        return i;
    }

    /** The owner's channel ids in order: stored by update_my_channel_list, else the channels marked "default". */
    static List<Integer> myChannelIds(Req r) {
        String owner = r.owner();
        List<JsonObject> mine = owner == null ? new ArrayList<>() : store.where("my_channels", "owner", owner);
        List<Integer> ids = new ArrayList<>();
        if (mine.isEmpty()) {
            for (JsonObject c : store.where("channels", "default", true)) ids.add(c.get("channel_id").getAsInt());
        } else {
            mine.sort(Comparator.comparingInt((JsonObject m) -> m.get("sort_order").getAsInt()));
            for (JsonObject m : mine) ids.add(m.get("channel_id").getAsInt());
        }
        return ids;
    }

    /** ChannelBeans: with mine=true those ids in that order, else every other channel. */
    static JsonArray channels(List<Integer> ids, boolean mine) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = store.table("channels");
        if (mine) {
            for (Integer id : ids) for (JsonObject c : all) if (c.get("channel_id").getAsInt() == id) out.add(channelBean(c, out.size()));
        } else {
            for (JsonObject c : all) if (!ids.contains(c.get("channel_id").getAsInt())) out.add(channelBean(c, out.size()));
        }
        return out;
    }

    static JsonObject channelBean(JsonObject c, int order) {
        JsonObject b = c.deepCopy();
        b.remove("default");
        b.addProperty("sort_order", order);
        return b;
    }

    /** A field's text, "" when it is missing or null. */
    static String text(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".3gp")) return "video/3gpp";
        if (n.endsWith(".webm")) return "video/webm";
        if (n.endsWith(".html")) return "text/html;charset=utf-8";
        return "application/octet-stream";
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    // ---------------------------------------------------------------- HTTP

    static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] body;
        try {
            Req r = new Req(ex);
            Handler h = ROUTES.get(r.path);
            for (Map.Entry<String, Handler> e : ROUTES.entrySet()) {
                String k = e.getKey();
                if (h == null && k.endsWith("/*") && r.path.startsWith(k.substring(0, k.length() - 1))) {
                    h = e.getValue();
                    r.tail = r.path.substring(k.length() - 1);
                }
            }
            if (h == null) {
                status = 404;
                System.err.println("[stub] no endpoint: " + ex.getRequestMethod() + " /" + r.path);
                throw new Fail(0, "no endpoint /" + r.path);
            }
            Object result;
            synchronized (store) {
                result = h.handle(r);
            }
            if (result instanceof Raw) {
                type = ((Raw) result).type;
                body = ((Raw) result).body;
            } else {
                body = envelope(1, result == null ? "" : result, "");
            }
        } catch (Fail f) {
            if (f.state == 404) status = 404;
            body = envelope(f.state == 404 ? 0 : f.state, "", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = envelope(0, "", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("server_time", String.valueOf(System.currentTimeMillis()));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] envelope(int state, Object result, String message) {
        return GSON.toJson(obj("state", state, "result", result, "client_msg", message, "error_msg", message)).getBytes(StandardCharsets.UTF_8);
    }

    static class Part {
        String name, filename, type = "";
        byte[] data;
    }

    /**
     * One request: path without the leading "/", parameters from the query, a form body and the top
     * level of a JSON body; the JSON body; multipart parts.
     */
    static class Req {
        final HttpExchange ex;
        final String path, base;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        JsonElement json;
        String tail = "";

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            form(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            byte[] body = buf.toByteArray();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) {
                multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (ct.contains("x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException notJson) {
                    json = null;
                }
                if (json != null && json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                params.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) throws IOException {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headEnd = chunk.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = chunk.substring(0, headEnd);
                Part p = new Part();
                p.name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                p.filename = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
                if (head.toLowerCase().contains("content-type:")) p.type = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1").trim();
                String data = chunk.substring(headEnd + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
                p.data = data.getBytes(StandardCharsets.ISO_8859_1);
                if (p.filename == null) params.putIfAbsent(p.name, new String(p.data, StandardCharsets.UTF_8));
                else parts.add(p);
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String p(String name, String def) {
            String v = params.get(name);
            return v == null ? def : v;
        }

        long l(String name, long def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : Long.parseLong(v);
        }

        int i(String name, int def) {
            return (int) l(name, def);
        }

        /** The device's session; an unknown uuid answers 1201, on which the app calls welcome and retries. */
        JsonObject session() throws Fail {
            JsonObject s = sessionOrNull();
            if (s == null) throw new Fail(1201, "uuid invalid");
            return s;
        }

        JsonObject sessionOrNull() {
            return store.session(header("uuid"));
        }

        /** owner() of a known session; an unknown uuid answers 1201 as session() does. */
        String knownOwner() throws Fail {
            session();
            return owner();
        }

        /** Whose data this is: "m<member id>" once the session is logged in, else "u<uuid>"; null without a session. */
        String owner() {
            JsonObject s = sessionOrNull();
            if (s == null) return null;
            return s.get("member_id").getAsLong() > 0 ? "m" + s.get("member_id").getAsLong() : "u" + s.get("uuid").getAsString();
        }

        /** A stored file's name becomes its URL on this server; full URLs and empty values stay. */
        String url(String nameOrUrl) {
            return nameOrUrl == null || nameOrUrl.isEmpty() || nameOrUrl.startsWith("http") ? nameOrUrl : base + "files/" + nameOrUrl;
        }
    }
}
