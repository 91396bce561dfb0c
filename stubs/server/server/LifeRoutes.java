/*
 * Stand-in for the backend's life part (see StubServer): the life tab's entrance icons, banners and
 * icon tips, and the life H5 pages (UrlManager.getH5Url(), ROOT/h5/...) those entrances open.
 */
package server;

import static server.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

public class LifeRoutes {

    static void register() {
        StubServer.on("rest/life/entrance_list", LifeRoutes::entranceList);
        StubServer.on("rest/life/banner_list", r -> obj("data", banners(r, r.i("sourceType", 0))));
        StubServer.on("rest/life/icon_advertise", LifeRoutes::iconTips);
        StubServer.on("h5/*", LifeRoutes::page);
    }

    static Store store() {
        return StubServer.store();
    }

    /** EntranceRsp: the entrances grouped into cards by card type, titles in the asked language (iso Zh/Us/Km). */
    static Object entranceList(StubServer.Req r) {
        Map<Integer, JsonObject> cards = new TreeMap<>();
        for (JsonObject e : store().table("life_entrances")) {
            int type = e.get("card").getAsInt();
            JsonObject card = cards.computeIfAbsent(type, t -> obj("type", t, "name", cardName(t, r), "entrance", new JsonArray()));
            JsonObject title = e.getAsJsonObject("title");
            card.getAsJsonArray("entrance").add(obj("icon", r.url(e.get("icon").getAsString()),
                    "title", (title.has(r.p("iso", "Us")) ? title.get(r.p("iso", "Us")) : title.get("Us")).getAsString(),
                    "link", r.base + "h5/" + e.get("page").getAsString(), "type", 1, "pageType", 2, "nativeRedirect", 0));
        }
        return obj("version", store().config.get("life_entrance_version").getAsInt(), "data", Store.array(new java.util.ArrayList<>(cards.values())));
    }

    static String cardName(int type, StubServer.Req r) {
        JsonObject names = store().config.getAsJsonObject("life_card_names");
        return names.has(String.valueOf(type)) ? names.get(String.valueOf(type)).getAsString() : "";
    }

    /** The banners of one source (0 = life tab), image file names made URLs. */
    static JsonArray banners(StubServer.Req r, int sourceType) {
        JsonArray out = new JsonArray();
        for (JsonObject b : store().where("life_banners", "source_type", sourceType)) {
            JsonObject o = b.deepCopy();
            o.remove("source_type");
            o.addProperty("imageUrl", r.url(b.get("imageUrl").getAsString()));
            o.addProperty("url", r.base + "h5/" + b.get("page").getAsString());
            o.remove("page");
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

    /** The life H5 page an entrance or banner opens: its title and text from the store. */
    static Object page(StubServer.Req r) throws StubServer.Fail {
        JsonObject p = store().find("life_entrances", "page", r.tail);
        if (p == null) p = store().find("life_banners", "page", r.tail);
        if (p == null) throw new StubServer.Fail(404, "no life page " + r.tail);
        String title = p.get("title").isJsonObject() ? p.getAsJsonObject("title").get("Us").getAsString() : p.get("title").getAsString();
        return new StubServer.Raw("text/html;charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + p.get("text").getAsString() + "</p></body></html>");
    }
}
