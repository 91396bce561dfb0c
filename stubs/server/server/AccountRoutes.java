/*
 * Stand-in for the backend's account and "Mine" parts (see StubServer): SMS and password login, logout,
 * password reset and change, phone binding; the member's profile, avatar, tags, font size, reading
 * history, news favourites and messages; the help-desk token and left messages, the online-service page
 * (UrlManager.getOnlineServiceUrl()); the About us page (static/about_us). Members are rows of
 * the "members" table; a login binds the device's session (uuid header) to the member. Test code only.
 */
package server;

import static server.StubServer.obj;
import static server.StubServer.store;
import static server.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AccountRoutes {

    /** The key the app's login and reset screens encrypt passwords with (LoginViewModel, FindPwdViewModel, LoginPresenter, FindPwdPresenter). */
    static final String PWD_KEY = "YOUR_16_CHAR_KEY";
    /** The key the account screens encrypt passwords with (AccountPresenter, BindPhonePresenter). */
    static final String ACCOUNT_KEY = "PLACEHOLDER_KEY_";

    static void register() {
        StubServer.on("api/home/sms_login", r -> {
            String area = r.p("areaCode", ""), mobile = r.p("mobile", "");
            checkCode(area, mobile, r.p("verifyCode", ""));
            JsonObject m = member(area, mobile);
            boolean first = m == null;
            if (first) {
                m = store().insert("members", "member_id", obj("member_name", area + mobile, "real_name", mobile,
                        "mobile", mobile, "mobile_area_code", area, "head_img", "", "is_certification", 0));
            }
            return logIn(r, m, first);
        });
        StubServer.on("api/home/login", r -> {
            JsonObject m = member(r.p("area_code", ""), r.p("mobile", ""));
            if (m == null || !m.has("pwd") || !encrypt(m.get("pwd").getAsString()).equals(r.p("pwd", ""))) {
                throw new StubServer.Fail(0, "wrong phone number or password");
            }
            return logIn(r, m, false);
        });
        StubServer.on("api/home/find_pwd", refusing(r -> {
            String area = r.p("area_code", ""), mobile = r.p("mobile", "");
            JsonObject m = member(area, mobile);
            if (m == null) throw new StubServer.Fail(0, "no account with this phone number");
            checkCode(area, mobile, r.p("verify_code", ""));
            m.addProperty("pwd", decrypt(r.p("pwd", ""), PWD_KEY));
            return "";
        }));
        StubServer.on("api/home/login_out", r -> {
            r.session().addProperty("member_id", 0);
            return "";
        });
        StubServer.on("api/user/update_pwd", refusing(r -> {
            JsonObject m = me(r);
            checkCode(m.get("mobile_area_code").getAsString(), m.get("mobile").getAsString(), r.p("verify_code", ""));
            m.addProperty("pwd", decrypt(r.p("pwd", ""), ACCOUNT_KEY));
            return "";
        }));
        StubServer.on("api/user/bind_mobile", refusing(r -> {
            JsonObject m = me(r);
            String area = r.p("area_code", ""), sent = r.p("mobile", ""), mobile = sent.replaceFirst("^0", ""); // kept without the 0 the app adds, as SMS login sends it
            if (member(area, mobile) != null) throw new StubServer.Fail(0, "this phone number is bound to another account");
            String pwd = decrypt(r.p("pwd", ""), ACCOUNT_KEY);
            checkCode(area, sent, r.p("verify_code", ""));
            m.addProperty("mobile", mobile);
            m.addProperty("mobile_area_code", area);
            m.addProperty("pwd", pwd);
            return "";
        }));

        // profile
        StubServer.on("api/member/member_info", r -> {
            JsonObject m = me(r);
            return obj("nickName", text(m, "real_name"), "memberIntroduction", text(m, "member_introduction"),
                    "memberGender", i(m, "member_gender"), "countryId", i(m, "country_id"), "provinceName", text(m, "province_name"),
                    "headImg", r.url(text(m, "head_img")), "mediaStatus", i(m, "media_status"), "memberBirthdate", text(m, "member_birthdate"));
        });
        StubServer.on("api/user/update_member", r -> {
            JsonObject m = me(r);
            String[][] fields = {{"nick_name", "real_name"}, {"member_Introduction", "member_introduction"},
                    {"member_gender", "member_gender"}, {"member_birthdate", "member_birthdate"},
                    {"country_id", "country_id"}, {"province_name", "province_name"}};
            for (String[] f : fields) {
                String v = r.p(f[0], null);
                if (v != null && !v.equals("null") && !(f[0].equals("country_id") && v.isEmpty())) m.addProperty(f[1], v);
            }
            return "";
        });
        StubServer.on("api/user/update_head_img", r -> {
            JsonObject m = me(r);
            if (r.parts.isEmpty()) throw new StubServer.Fail(0, "no file");
            StubServer.Part p = r.parts.get(0);
            m.addProperty("head_img", store().putFile(p.filename, p.data));
            return obj("file_name", r.url(m.get("head_img").getAsString()));
        });
        StubServer.on("api/user/get_user_tags", r -> {
            List<String> mine = tagIds(me(r));
            JsonArray out = new JsonArray();
            for (JsonObject c : store().table("tag_categories")) {
                for (JsonElement t : c.getAsJsonArray("tag_list")) {
                    if (mine.contains(t.getAsJsonObject().get("tag_id").getAsString())) out.add(t);
                }
            }
            return out;
        });
        StubServer.on("api/user/get_interest_tags", r -> {
            List<String> mine = tagIds(me(r));
            JsonArray out = new JsonArray();
            for (JsonObject c : store().table("tag_categories")) {
                JsonObject copy = c.deepCopy();
                for (JsonElement t : copy.getAsJsonArray("tag_list")) {
                    t.getAsJsonObject().addProperty("is_select", mine.contains(t.getAsJsonObject().get("tag_id").getAsString()));
                }
                out.add(copy);
            }
            return out;
        });
        StubServer.on("api/user/save_user_tags", r -> {
            me(r).addProperty("tag_ids", r.p("tag_ids", ""));
            return "";
        });
        StubServer.on("api/user/set_font_size", r -> {
            me(r).addProperty("font_size", r.i("font_size", 1));
            return "";
        });

        // reading history and news favourites
        StubServer.on("api/user/get_visit_history", r -> obj("data_list", page(r, rows("history", owner(r)), null)));
        StubServer.on("api/user/delete_visit_history", r -> {
            String owner = owner(r);
            List<String> ids = Arrays.asList(r.p("ids", "").split(","));
            store().delete("history", h -> h.get("owner").getAsString().equals(owner) && ids.contains(h.get("news_id").getAsString()));
            return "";
        });
        StubServer.on("api/action/get_myfavories", r -> {
            List<JsonObject> rows = rows("favourites", owner(r));
            for (JsonObject f : rows) {
                if (!f.has("favorite_id")) f.addProperty("favorite_id", store().nextId("favourites", "favorite_id"));
            }
            return obj("favorite_list", page(r, rows, "favorite_id"));
        });
        StubServer.on("api/action/cancel_favorites", r -> {
            String owner = owner(r);
            List<String> ids = Arrays.asList(r.p("favorite_ids", "").split(","));
            store().delete("favourites", f -> f.get("owner").getAsString().equals(owner) && f.has("favorite_id") && ids.contains(f.get("favorite_id").getAsString()));
            return "";
        });

        // messages
        StubServer.on("api/user/get_message_count", r -> {
            JsonObject m = me(r);
            int unread = store().select("messages", x -> x.get("member_id").equals(m.get("member_id")) && !x.has("read")).size();
            return obj("state", 1, "message_count", unread, "activity_latest_time", "", "is_certification", i(m, "is_certification"),
                    "accountCertificationDesc", "", "nick_name", text(m, "real_name"), "is_media_member", m.has("is_media_member") && m.get("is_media_member").getAsBoolean(), "media_user_id", 0, "media_status", i(m, "media_status"));
        });
        StubServer.on("api/user/get_user_message", r -> {
            JsonObject m = me(r);
            List<JsonObject> rows = store().where("messages", "member_id", m.get("member_id").getAsLong());
            rows.sort(Comparator.comparingLong((JsonObject x) -> x.get("msg_timestamp").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject x : StubServer.page(rows, r.i("page_index", 1), r.i("page_size", 15))) {
                x.addProperty("read", true);
                JsonObject o = x.deepCopy();
                o.addProperty("msg_time", StubServer.time(x.get("msg_timestamp").getAsLong()));
                o.addProperty("action_head_img", r.url(text(x, "action_head_img")));
                out.add(o);
            }
            return obj("record_count", rows.size(), "message_list", out);
        });

        // online customer service: the help-desk token, and messages left through the help-desk SDK
        StubServer.on("api/kefu/token", r -> {
            JsonObject m = me(r);
            if (!m.get("member_name").getAsString().equals(r.p("username", ""))) throw new StubServer.Fail(0, "not this member");
            return "hd" + m.get("member_id").getAsLong() + "-" + r.sessionOrNull().get("token").getAsString();
        });
        StubServer.on("kefu/tickets", r -> {
            JsonObject t = r.json.getAsJsonObject();
            JsonObject c = t.getAsJsonObject("creator");
            if (text(c, "name").trim().isEmpty() || text(c, "email").trim().isEmpty() || text(t, "content").trim().isEmpty()) {
                throw new StubServer.Fail(0, "name, e-mail and message are required");
            }
            return store().insert("tickets", "ticket_id", obj("project", r.p("project", ""), "target", r.p("target", ""),
                    "name", text(c, "name"), "phone", text(c, "phone"), "email", text(c, "email"), "content", text(t, "content"))).get("ticket_id");
        });
        StubServer.on("kefu", r -> { // the page greets the member the app names in info ("userId=..&name=..")
            JsonObject m = store().find("members", "member_id", r.p("info", "").replaceAll("^userId=([^&]*).*", "$1"));
            return LifeRoutes.html("Online service", "<p>Hello, " + (m == null ? "guest" : LifeRoutes.nick(m)) + "</p>");
        });
        StubServer.on("static/about_us", r -> LifeRoutes.html("About us", "<p>" + store().config.get("about_us").getAsString() + "</p>"));
    }

    static int i(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().isEmpty() ? o.get(k).getAsInt() : 0;
    }

    /**
     * A route whose refusals (state 0) carry no result: the account screens' observers read a refusal in onNext, and
     * the app's converter turns one with an empty result into an error that they only log.
     */
    static StubServer.Handler refusing(StubServer.Handler h) {
        return r -> {
            try {
                return h.handle(r);
            } catch (StubServer.Fail f) {
                if (f.state != 0) throw f;
                return new StubServer.Raw("application/json;charset=utf-8", StubServer.envelope(0, null, f.getMessage()));
            }
        };
    }

    /** The code the stand-in "sent" to "<area> <mobile>" (get_verify_code), with or without the 0 the app adds, used up when right. */
    static void checkCode(String area, String mobile, String code) throws StubServer.Fail {
        String number = mobile.replaceFirst("^0", "");
        if (!store().checkCode(area + " " + number, code) && !store().checkCode(area + " 0" + number, code)) {
            throw new StubServer.Fail(0, "wrong verification code");
        }
    }

    static JsonObject member(String area, String mobile) {
        for (JsonObject m : store().where("members", "mobile", mobile)) {
            if (m.get("mobile_area_code").getAsString().equals(area)) return m;
        }
        return null;
    }

    /** Binds the session to the member and answers the LoginResultBean. */
    static JsonObject logIn(StubServer.Req r, JsonObject m, boolean first) throws StubServer.Fail {
        r.session().addProperty("member_id", m.get("member_id").getAsLong());
        m.addProperty("login_times", i(m, "login_times") + 1);
        JsonObject b = m.deepCopy();
        b.remove("pwd");
        b.addProperty("head_img", r.url(text(m, "head_img")));
        b.addProperty("is_first_login", first);
        return b;
    }

    /** The logged-in member of this session (1010: not logged in). */
    static JsonObject me(StubServer.Req r) throws StubServer.Fail {
        JsonObject m = store().find("members", "member_id", r.session().get("member_id").getAsLong());
        if (m == null) throw new StubServer.Fail(1010, "please log in");
        return m;
    }

    static String owner(StubServer.Req r) throws StubServer.Fail {
        return "m" + me(r).get("member_id").getAsLong();
    }

    static List<String> tagIds(JsonObject m) {
        return Arrays.asList(text(m, "tag_ids").split(","));
    }

    /** The owner's rows of a history/favourites table, latest first. */
    static List<JsonObject> rows(String table, String owner) {
        List<JsonObject> rows = store().where(table, "owner", owner);
        rows.sort(Comparator.comparingLong((JsonObject x) -> x.get("time").getAsLong()).reversed());
        return rows;
    }

    /** One page (page_index from 1) of those rows as the news list shows them, with the row's id field when given. */
    static JsonArray page(StubServer.Req r, List<JsonObject> rows, String idField) {
        JsonArray out = new JsonArray();
        for (JsonObject x : StubServer.page(rows, r.i("page_index", 1), store().config.get("page_size").getAsInt())) {
            JsonObject n = store().find("news", "news_id", x.get("news_id").getAsLong());
            if (n == null) continue;
            JsonObject item = StubServer.listItem(r, n);
            if (idField != null) item.addProperty(idField, x.get(idField).getAsLong());
            out.add(item);
        }
        return out;
    }

    /** As the app's AesUtil.encryptAes: AES/ECB, PKCS#7 padding, the bytes as an unsigned hex number. */
    static String encrypt(String plain) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(PWD_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new BigInteger(1, c.doFinal(plain.getBytes(StandardCharsets.UTF_8))).toString(16);
    }

    static String decrypt(String hex, String key) throws Exception {
        if (hex.isEmpty()) throw new StubServer.Fail(0, "password missing");
        String h = new String(new char[(32 - hex.length() % 32) % 32]).replace('\0', '0') + hex;
        byte[] block = new byte[h.length() / 2];
        for (int k = 0; k < block.length; k++) block[k] = (byte) Integer.parseInt(h.substring(2 * k, 2 * k + 2), 16);
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(block), StandardCharsets.UTF_8);
    }
}
