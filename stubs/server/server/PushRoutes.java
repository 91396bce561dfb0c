/*
 * Stand-in for the backend's push part (see StubServer) and for what the push services deliver:
 * the notifications sent are rows of the "pushes" table; extras() gives the payload a push service
 * hands the app for one of them. A tap reported by the app (push/touch) is a row of "push_touches",
 * a device's reported push id a row of "push_ids"; the daily push pop-up offers the newest push.
 */
package server;

import static server.StubServer.obj;
import static server.StubServer.store;

import com.google.gson.JsonObject;

import java.util.List;

public class PushRoutes {

    static void register() {
        StubServer.on("rest/push/touch", r -> {
            if (store().find("pushes", "id", r.p("pushId", "")) == null) throw new StubServer.Fail(0, "no such push");
            store().table("push_touches").add(obj("push_id", r.p("pushId", ""), "uuid", r.p("uuid", ""), "time", System.currentTimeMillis()));
            return "";
        });
        StubServer.on("rest/push/report_id", r -> {
            store().delete("push_ids", p -> p.get("deviceId").getAsString().equals(r.p("deviceId", "")));
            store().table("push_ids").add(r.json.getAsJsonObject().deepCopy());
            return "";
        });
        StubServer.on("rest/mission/popup/push_article", r -> {
            List<JsonObject> pushes = store().table("pushes");
            JsonObject p = pushes.get(pushes.size() - 1);
            String owner = r.owner();
            boolean open = owner != null && owner.startsWith("m") && TaskRoutes.left(owner, TaskRoutes.task("push_read")) > 0;
            return obj("mission", open ? 1 : 0, "title", p.get("title").getAsString(), "content", p.get("content").getAsString(),
                    "url", r.url(p.get("thumb").getAsString()));
        });
    }

    /** The extras a push service delivers for the push with this id (JPush's EXTRA JSON), links and images as URLs of this server. */
    public static String extras(String id, String base) {
        JsonObject e = store().find("pushes", "id", id).deepCopy();
        for (String k : new String[]{"link", "thumb"}) {
            if (!e.get(k).getAsString().isEmpty()) e.addProperty(k, base + (k.equals("thumb") ? "files/" : "") + e.get(k).getAsString());
        }
        return StubServer.GSON.toJson(e);
    }
}
