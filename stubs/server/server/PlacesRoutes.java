/*
 * Stand-in for Google's places service, which can't be had here, as the app's Places SDK stand-in
 * (stubs/lib/com/google/android/libraries/places/api/net/PlacesClient.java) asks it (places/...), and for the life H5 map
 * page the release forms open (UrlUtils.getReleaseMapUrl(), ROOT/h5/map/releaseMap): a few places kept in the store
 * (table "places": id, name, address, vicinity, lat, lng and the address components the SDK gives), found by the typed
 * text, fetched by id, or listed nearest a point first. The map page lists them so, and a tap on one tells the app
 * the place through its bridge (LifeDetailInterface.sendProvince, the NearLocationMapParam JSON).
 */
package server;

import static server.StubServer.obj;
import static server.StubServer.store;
import static server.StubServer.text;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PlacesRoutes {

    static void register() {
        StubServer.on("places/autocomplete", PlacesRoutes::autocomplete);
        StubServer.on("places/details", r -> {
            JsonObject p = store().find("places", "id", r.p("place_id", ""));
            if (p == null) throw new StubServer.Fail(0, "NOT_FOUND");
            return p;
        });
        StubServer.on("places/nearby", r -> nearby(r.p("lat", ""), r.p("lng", "")));
        StubServer.on("h5/map/releaseMap", PlacesRoutes::mapPage);
    }

    /** The places whose name or address holds the typed text (ignoring case), as predictions: id, name, address. */
    static Object autocomplete(StubServer.Req r) {
        String typed = r.p("input", "").trim().toLowerCase();
        List<JsonObject> rows = store().select("places", p -> !typed.isEmpty() && (text(p, "name") + " " + text(p, "address")).toLowerCase().contains(typed));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) out.add(obj("place_id", text(p, "id"), "primary", text(p, "name"), "secondary", text(p, "address")));
        return out;
    }

    /** Every place, the nearest to the point (degrees) first; without a point, as kept. */
    static List<JsonObject> nearby(String lat, String lng) {
        List<JsonObject> rows = new ArrayList<>(store().table("places"));
        if (lat.isEmpty() || lng.isEmpty()) return rows;
        double y = Double.parseDouble(lat), x = Double.parseDouble(lng), shrink = Math.cos(Math.toRadians(y));
        rows.sort(Comparator.comparingDouble(p -> Math.pow(p.get("lat").getAsDouble() - y, 2) + Math.pow((p.get("lng").getAsDouble() - x) * shrink, 2)));
        return rows;
    }

    /**
     * The map page: without a point (lng, lat) it asks the app for the device's (getPhoneOrigin, answered by
     * sendPhoneOrigin; appRefreshAddress moves it) and shows itself again at that point; it lists the places nearest the
     * point first, a tap sending one to the app (sendProvince: name, vicinity, lat, lng; the app writes vicinity and name
     * together, so the vicinity ends in a space where the language spaces its words); "Search" opens the app's search at
     * the point, "Back" leaves.
     */
    static Object mapPage(StubServer.Req r) {
        String lng = r.p("lng", ""), lat = r.p("lat", ""), gap = r.p("lan", "").startsWith("zh") ? "" : " ";
        String self = r.base + "h5/map/releaseMap?lan=" + r.p("lan", "") + "&is_night=" + r.p("is_night", "");
        Gson json = new Gson(); // escapes quotes and markup, so the JSON sits in an attribute as it is
        StringBuilder list = new StringBuilder("<ul>");
        for (JsonObject p : nearby(lat, lng)) {
            list.append("<li data-place='").append(json.toJson(obj("name", text(p, "name"), "vicinity", text(p, "vicinity") + gap, "lat", p.get("lat"), "lng", p.get("lng"))))
                    .append("' onclick=\"LifeDetailInterface.sendProvince(this.dataset.place)\">").append(text(p, "name")).append("<br>").append(text(p, "vicinity")).append("</li>");
        }
        String script = "<script>function show(lng, lat) { location.replace('" + self + "&lng=' + lng + '&lat=' + lat); }"
                + "var sendPhoneOrigin = show, appRefreshAddress = show;"
                + (r.params.containsKey("lng") ? "" : "LifeDetailInterface.getPhoneOrigin();") + "LifeDetailInterface.hideLodingView();</script>";
        return LifeRoutes.html("Choose a place", "<p><a onclick='LifeDetailInterface.backPress()'>Back</a> <a onclick='LifeDetailInterface.pushToSearch("
                + json.toJson(json.toJson(obj("lng", lng, "lat", lat))) + ")'>Search</a></p>" + list + "</ul>" + script);
    }
}
