/*
 * Stand-in for the backend's layout-config part (see StubServer): the current config pack
 * (DownloadImageConfigService) and the pack itself, a zip built from the store: config
 * "layout_config" names the pack, the stored images it holds (tab icons, icon_<id>.png) and the
 * texts of config.json.
 */
package server;

import static server.StubServer.obj;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class DownloadRoutes {

    static void register() {
        StubServer.on("rest/app/layout_config", r -> {
            JsonObject c = config();
            String pack = c.has("pack") ? c.get("pack").getAsString() : "";
            return obj("type", c.get("type").getAsInt(), "fileName", pack.isEmpty() ? "" : pack + ".zip",
                    "fileUrlAndroid", pack.isEmpty() ? "" : r.base + "packs/" + pack + ".zip");
        });
        StubServer.on("packs/*", r -> {
            JsonObject c = config();
            String pack = r.tail.replace(".zip", "");
            if (!c.has("pack") || !c.get("pack").getAsString().equals(pack)) throw new StubServer.Fail(404, "no pack " + pack);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (Map.Entry<String, com.google.gson.JsonElement> f : c.getAsJsonObject("files").entrySet()) {
                    zip.putNextEntry(new ZipEntry(pack + "/" + f.getKey()));
                    zip.write(StubServer.store().files.get(f.getValue().getAsString()));
                }
                zip.putNextEntry(new ZipEntry(pack + "/config.json"));
                zip.write(StubServer.GSON.toJson(obj("icons", c.get("icons"))).getBytes(StandardCharsets.UTF_8));
            }
            return new StubServer.Raw("application/zip", bytes.toByteArray());
        });
    }

    static JsonObject config() {
        return StubServer.store().config.getAsJsonObject("layout_config");
    }
}
