/*
 * Stand-in for the backend's account part (see StubServer): SMS and password login, logout, password
 * reset and change, phone binding. Members are rows of the "members" table; a login binds the
 * device's session (uuid header) to the member.
 */
package server;

import static server.StubServer.obj;

import com.google.gson.JsonObject;

public class AccountRoutes {

    static void register() {
        StubServer.on("api/home/sms_login", r -> {
            String area = r.p("areaCode", ""), mobile = r.p("mobile", "");
            checkCode(area, mobile, r.p("verifyCode", ""));
            JsonObject m = member(area, mobile);
            boolean first = m == null;
            if (first) {
                m = StubServer.store().insert("members", "member_id", obj("member_name", area + mobile, "real_name", mobile,
                        "mobile", mobile, "mobile_area_code", area, "head_img", "", "is_certification", 0));
            }
            return logIn(r, m, first);
        });
        StubServer.on("api/home/login_out", r -> {
            r.session().addProperty("member_id", 0);
            return "";
        });
    }

    /** The code the stand-in "sent" to "<area> <mobile>" (get_verify_code), used up when right. */
    static void checkCode(String area, String mobile, String code) throws StubServer.Fail {
        if (!StubServer.store().checkCode(area + " " + mobile, code)) throw new StubServer.Fail(0, "wrong verification code");
    }

    static JsonObject member(String area, String mobile) {
        for (JsonObject m : StubServer.store().where("members", "mobile", mobile)) {
            if (m.get("mobile_area_code").getAsString().equals(area)) return m;
        }
        return null;
    }

    /** Binds the session to the member and answers the LoginResultBean. */
    static JsonObject logIn(StubServer.Req r, JsonObject m, boolean first) throws StubServer.Fail {
        r.session().addProperty("member_id", m.get("member_id").getAsLong());
        m.addProperty("login_times", (m.has("login_times") ? m.get("login_times").getAsInt() : 0) + 1);
        JsonObject b = m.deepCopy();
        b.remove("pwd");
        b.addProperty("head_img", r.url(m.get("head_img").getAsString()));
        b.addProperty("is_first_login", first);
        return b;
    }

    /** The logged-in member of this session. */
    static JsonObject me(StubServer.Req r) throws StubServer.Fail {
        JsonObject m = StubServer.store().find("members", "member_id", r.session().get("member_id").getAsLong());
        if (m == null) throw new StubServer.Fail(1010, "please log in");
        return m;
    }
}
