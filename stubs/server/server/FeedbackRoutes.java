/*
 * Stand-in for the backend's feedback and dislike services (FeedbackApi on the api base,
 * NewsApi.dislikeNewsDetail; reports are VideoRoutes'). Each device or member has its own feedback
 * thread ("feedback"); dislikes land in "dislikes".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class FeedbackRoutes {

    static void register() {
        StubServer.on("api/feedback/list", FeedbackRoutes::list);
        StubServer.on("api/feedback/add", FeedbackRoutes::add);
        StubServer.on("api/action/add_like_no", FeedbackRoutes::dislike);
    }

    /** The owner's feedback, oldest first, each with the reply it got. */
    static Object list(StubServer.Req r) throws StubServer.Fail {
        JsonArray out = new JsonArray();
        for (JsonObject f : StubServer.store().where("feedback", "owner", r.knownOwner())) {
            out.add(StubServer.obj("content", f.get("content").getAsString(), "reply", f.get("reply").getAsString(),
                    "add_time", StubServer.time(f.get("time").getAsLong())));
        }
        return StubServer.obj("feedback_list", out);
    }

    static Object add(StubServer.Req r) throws StubServer.Fail {
        String owner = r.knownOwner();
        String content = r.p("content", "").trim();
        if (content.isEmpty()) throw new StubServer.Fail(0, "content missing");
        StubServer.store().insert("feedback", "feedback_id", StubServer.obj("owner", owner, "content", content,
                "contact", r.p("contact", ""), "reply", "", "time", System.currentTimeMillis()));
        return "";
    }

    /** news_id with the comma separated reason ids (0 = no reason given). */
    static Object dislike(StubServer.Req r) throws StubServer.Fail {
        String owner = r.knownOwner();
        long id = r.l("news_id", 0);
        if (StubServer.store().find("news", "news_id", id) == null) throw new StubServer.Fail(0, "news not found");
        StubServer.store().table("dislikes").add(StubServer.obj("owner", owner, "news_id", id,
                "nolike_types", r.p("nolike_types", ""), "time", System.currentTimeMillis()));
        return "";
    }
}
