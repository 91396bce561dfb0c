/*
 * Stand-in for the backend's task and coin part (see StubServer): the task center (TaskApi), sign-in,
 * reading rewards, the coin balance, invitation codes, the invite-friends page (InviteFriendApi) and
 * the festival red packet timer; the wallet and coin pages (UrlManager.getH5Url()) and the bind-phone
 * task's coins (MineJavaApi.getBindPhoneCoin). Tasks are rows of the "tasks" table ("list" sign/newbie/daily,
 * "action" says what earns them); every coin earned is a row of "coin_records", every sign-in a row
 * of "sign_ins", every accepted invitation code a row of "invitations". Rewards are computed from
 * these rows and the tasks' limits; the bind-phone task is offered only to a member without a phone, and
 * a phone bound earns its coins once.
 */
package server;

import static server.StubServer.obj;
import static server.StubServer.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;

class TaskRoutes {

    static void register() {
        StubServer.on("rest/mission/task_info", TaskRoutes::taskInfo);
        StubServer.on("rest/mission/sign_in", TaskRoutes::signIn);
        StubServer.on("rest/mission/current_amount", r -> obj("coin", coins(member(r)), "amount", cash(member(r))));
        StubServer.on("api/mission/readTimer", r -> {
            JsonObject task = task("read");
            boolean open = r.sessionOrNull() != null && r.owner().startsWith("m") && left(r.owner(), task) > 0
                    && rewarded(r.owner(), task, r.p("objectId", "")) == 0;
            return obj("status", open ? 1 : 0, "intervalTime", task.get("readSeconds").getAsInt());
        });
        StubServer.on("rest/mission/info_read", r -> read(r, task("read")));
        StubServer.on("rest/mission/read_news", r -> read(r, task("push_read")));
        StubServer.on("rest/mission/mission_menu", TaskRoutes::missionMenu);
        StubServer.on("rest/mission/red_packet/novice_info", r -> {
            JsonObject t = task("novice"), b = obj("id", t.get("id").getAsString(), "taskName", t.get("taskName"), "desc", t.get("desc"),
                    "coin", t.get("coin"), "amount", 0, "isCoin", t.get("isCoin"));
            b.addProperty("status", r.owner() != null && rewarded(r.owner(), t, null) > 0 ? 1 : 0);
            return b;
        });
        StubServer.on("rest/mission/invitation/invitationCoin", r -> obj("coin", task("invite_code").get("coin").getAsInt()));
        StubServer.on("rest/mission/invitation/inputCode", TaskRoutes::inputCode);
        StubServer.on("rest/invite/days", TaskRoutes::inviteDays);
        StubServer.on("rest/invite/list", r -> {
            List<JsonObject> mine = store().where("invitations", "inviter", member(r));
            int size = 10, page = Math.max(1, r.i("page", 1));
            JsonArray list = new JsonArray();
            for (JsonObject i : StubServer.page(mine, page, size)) {
                JsonObject m = store().find("members", "member_id", i.get("owner").getAsString().substring(1));
                list.add(obj("nickName", m == null ? "" : m.get("member_name").getAsString(),
                        "reward", task("invite_friend").get("coin").getAsString(), "inviteTime", i.get("day").getAsString()));
            }
            return obj("pages", (mine.size() + size - 1) / size, "list", list);
        });
        StubServer.on("rest/invite/share", r -> obj("title", store().config.getAsJsonObject("invite_share").get("title").getAsString(),
                "content", String.format(store().config.getAsJsonObject("invite_share").get("content").getAsString(), inviteCode(member(r))),
                "imageUrl", r.url(store().config.getAsJsonObject("invite_share").get("image").getAsString())));
        StubServer.on("activity/festival/get_red_packet_timer", r -> {
            JsonObject p = store().config.getAsJsonObject("red_packet");
            long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + p.get("start_minute").getAsLong() * 60_000;
            return obj("state", p.get("state").getAsInt(), "currentTime", System.currentTimeMillis(), "startTime", start,
                    "endTime", start + p.get("minutes").getAsLong() * 60_000, "count", p.get("count").getAsInt(), "isGred", 0,
                    "url", r.base + "h5/redPacket");
        });
        // the wallet and coin pages (LifeItemActivity): the member's (memberId) coins, cash and coin records; the coin rules
        for (String page : new String[]{"billList", "my/money/moneyCoupons", "my/money/moneyCoupons/exchangeMoney", "rechargeIndex", "integral/money/myMoney/cashWithdrawal"}) {
            StubServer.on("h5/" + page, TaskRoutes::wallet);
        }
        StubServer.on("h5/integral/rule/goldCoinRule", TaskRoutes::rules);
        StubServer.on("rest/mission/invitation/bind_mobile_income", TaskRoutes::bindIncome);
        StubServer.on("h5/redPacket", r -> new StubServer.Raw("text/html;charset=utf-8", "<!DOCTYPE html><html><body><h1>Red packets</h1><p>"
                + store().config.getAsJsonObject("red_packet").get("count").getAsInt() + " red packets today</p></body></html>"));
    }

    /** The logged-in member of this session as an owner ("m" + id); 1010 (log in) for a guest. */
    static String member(StubServer.Req r) throws StubServer.Fail {
        String owner = r.owner();
        if (owner == null) r.session();
        if (!owner.startsWith("m")) throw new StubServer.Fail(1010, "please log in");
        return owner;
    }

    static JsonObject task(String action) {
        return store().find("tasks", "action", action);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** How often the owner earned the task: today for daily tasks, ever for the others; only for this object when given. */
    static int rewarded(String owner, JsonObject task, String objectId) {
        boolean daily = task.get("list").getAsString().equals("daily");
        return store().select("coin_records", c -> c.get("owner").getAsString().equals(owner)
                && c.get("task_id").getAsString().equals(task.get("id").getAsString())
                && (!daily || c.get("day").getAsString().equals(today()))
                && (objectId == null || c.get("object_id").getAsString().equals(objectId))).size();
    }

    static int left(String owner, JsonObject task) {
        return task.get("limitCount").getAsInt() - rewarded(owner, task, null);
    }

    /** The task is still to do for the owner: under its limit, and (the bind-phone task) no phone bound yet. */
    static boolean open(String owner, JsonObject task) {
        JsonObject m = owner.startsWith("m") ? store().find("members", "member_id", owner.substring(1)) : null;
        return left(owner, task) > 0 && !(task.get("action").getAsString().equals("bind_phone") && m != null && !StubServer.text(m, "mobile").isEmpty());
    }

    static int coins(String owner) {
        int sum = 0;
        for (JsonObject c : store().where("coin_records", "owner", owner)) sum += c.get("coin").getAsInt();
        return sum;
    }

    static BigDecimal cash(String owner) {
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject c : store().where("coin_records", "owner", owner)) amount = amount.add(c.get("amount").getAsBigDecimal());
        return amount;
    }

    static int earn(String owner, JsonObject task, int coin, String objectId) {
        store().table("coin_records").add(obj("owner", owner, "task_id", task.get("id").getAsString(), "coin", coin,
                "amount", task.has("amount") ? task.get("amount").getAsString() : "0", "object_id", objectId, "day", today(),
                "time", System.currentTimeMillis()));
        return coin;
    }

    /** Days signed in a row up to yesterday (a day missed starts again at day 1; after day 7 the row starts over). */
    static int streak(String owner) {
        int days = 0;
        LocalDate d = LocalDate.now().minusDays(1);
        while (signed(owner, d)) {
            days++;
            d = d.minusDays(1);
        }
        return days % 7;
    }

    static boolean signed(String owner, LocalDate day) {
        return !store().select("sign_ins", s -> s.get("owner").getAsString().equals(owner) && s.get("day").getAsString().equals(day.toString())).isEmpty();
    }

    static Object taskInfo(StubServer.Req r) throws StubServer.Fail {
        String owner = member(r);
        boolean signedToday = signed(owner, LocalDate.now());
        JsonObject info = obj("signDays", streak(owner) + (signedToday ? 1 : 0), "isSign", signedToday ? 1 : 0,
                "signCoins", store().config.get("sign_coins"));
        JsonArray newbie = new JsonArray(), daily = new JsonArray();
        for (JsonObject t : store().table("tasks")) {
            JsonObject b = t.deepCopy();
            b.addProperty("executeCount", rewarded(owner, t, null));
            String list = t.get("list").getAsString();
            if (list.equals("sign")) info.add("signTask", b);
            else if (list.equals("daily")) daily.add(b);
            else if (list.equals("newbie") && open(owner, t)) newbie.add(b);
        }
        info.add("newbieList", newbie);
        info.add("dailyList", daily);
        return info;
    }

    /** Mine's page: the task card (the tasks still open for the session's owner) when tasks are on; no banners, games or picks. */
    static Object missionMenu(StubServer.Req r) throws StubServer.Fail {
        String owner = r.owner();
        if (owner == null) r.session();
        JsonArray open = new JsonArray();
        for (JsonObject t : store().table("tasks")) {
            String list = t.get("list").getAsString();
            if ((list.equals("newbie") || list.equals("daily")) && open(owner, t)) {
                // the card's type: 4 opens inviting friends, any other the hot events
                open.add(obj("name", t.get("taskName"), "description", t.get("desc"), "type", t.get("action").getAsString().equals("invite_friend") ? 4 : 1));
            }
        }
        boolean on = store().config.getAsJsonObject("welcome").get("mission_actived").getAsBoolean();
        return obj("banner", new JsonArray(), "mission", obj("state", on ? 1 : 0, "missionList", open, "functionEntrance", new JsonObject()),
                "game", obj("state", 0, "gameList", new JsonArray()), "recommend", new JsonArray(), "recommentDesc", "");
    }

    /** Today's sign-in earns the coins of its day in the row; a second one is refused. */
    static Object signIn(StubServer.Req r) throws StubServer.Fail {
        String owner = member(r);
        JsonObject task = store().find("tasks", "id", r.p("id", ""));
        if (task == null || !task.get("action").getAsString().equals("sign")) throw new StubServer.Fail(0, "no such task");
        if (signed(owner, LocalDate.now())) throw new StubServer.Fail(0, "already signed in today");
        int coin = store().config.getAsJsonArray("sign_coins").get(streak(owner)).getAsInt();
        store().table("sign_ins").add(obj("owner", owner, "day", today()));
        return earn(owner, task, coin, today());
    }

    /** A read news earns the task's coins once per news, up to the daily limit (40105 once used up). */
    static Object read(StubServer.Req r, JsonObject task) throws StubServer.Fail {
        String owner = member(r);
        String newsId = r.p("newsId", "");
        if (store().find("news", "news_id", newsId) == null) throw new StubServer.Fail(0, "news not found");
        if (left(owner, task) <= 0 || rewarded(owner, task, newsId) > 0) throw new StubServer.Fail(40105, "reward for this reading already taken");
        return earn(owner, task, task.get("coin").getAsInt(), newsId);
    }

    /** A member's own invitation code. */
    static String inviteCode(String owner) {
        return "VZ" + owner.substring(1);
    }

    /** Accepted once per member, not one's own; both the member and the inviter earn. */
    static Object inputCode(StubServer.Req r) throws StubServer.Fail {
        String owner = member(r);
        String code = r.p("code", "").trim().toUpperCase();
        JsonObject inviter = null;
        for (JsonObject m : store().table("members")) if (inviteCode("m" + m.get("member_id").getAsString()).equals(code)) inviter = m;
        if (inviter == null || inviteCode(owner).equals(code)) throw new StubServer.Fail(0, "invalid invitation code");
        if (!store().where("invitations", "owner", owner).isEmpty()) throw new StubServer.Fail(0, "an invitation code was already entered");
        String by = "m" + inviter.get("member_id").getAsString();
        store().table("invitations").add(obj("owner", owner, "inviter", by, "code", code, "day", today()));
        if (left(by, task("invite_friend")) > 0) earn(by, task("invite_friend"), task("invite_friend").get("coin").getAsInt(), owner);
        earn(owner, task("invite_code"), task("invite_code").get("coin").getAsInt(), code);
        return "";
    }

    /** The member's code, the coins per friend, the total and the last days' invitations. */
    static Object inviteDays(StubServer.Req r) throws StubServer.Fail {
        String owner = member(r);
        JsonObject t = task("invite_friend");
        int coin = t.get("coin").getAsInt();
        List<JsonObject> earned = store().select("coin_records", c -> c.get("owner").getAsString().equals(owner)
                && c.get("task_id").getAsString().equals(t.get("id").getAsString()));
        JsonArray days = new JsonArray();
        for (int back = 0; back < 7; back++) {
            String day = LocalDate.now().minusDays(back).toString();
            int count = 0;
            for (JsonObject c : earned) if (c.get("day").getAsString().equals(day)) count++;
            days.add(obj("day", day, "inviteCount", count, "rewardMoney", String.valueOf(count * coin), "rewardCoin", count * coin));
        }
        return obj("code", inviteCode(owner), "coin", coin, "rewardType", 0, "totalRewardMoney", String.valueOf(earned.size() * coin),
                "totalRewardCoin", earned.size() * coin, "list", days);
    }

    /** The bind-phone task's coins for the member whose phone this is (with or without the added 0), once; 0 after. */
    static Object bindIncome(StubServer.Req r) throws StubServer.Fail {
        String owner = member(r);
        JsonObject task = task("bind_phone");
        if (!StubServer.text(AccountRoutes.me(r), "mobile").replaceFirst("^0", "").equals(r.p("mobile", "").replaceFirst("^0", ""))) {
            throw new StubServer.Fail(0, "this phone number is not bound");
        }
        return obj("coin", left(owner, task) > 0 ? earn(owner, task, task.get("coin").getAsInt(), r.p("mobile", "")) : 0);
    }

    /** A wallet page for the member the page's link names (memberId): the coins and cash; the bills add the coin records, newest first. */
    static Object wallet(StubServer.Req r) throws StubServer.Fail {
        JsonObject m = store().find("members", "member_id", r.p("memberId", ""));
        if (m == null) throw new StubServer.Fail(1010, "please log in");
        String owner = "m" + m.get("member_id").getAsString(), page = r.path.substring("h5/".length());
        StringBuilder body = new StringBuilder("<p>" + coins(owner) + " coins</p><p>Cash " + String.format("%.2f", cash(owner)) + "</p>");
        if (page.equals("rechargeIndex")) body.insert(0, "<p>+" + StubServer.text(m, "mobile_area_code") + " " + StubServer.text(m, "mobile") + "</p>");
        if (page.equals("billList")) {
            List<JsonObject> records = store().where("coin_records", "owner", owner);
            records.sort(Comparator.comparingLong((JsonObject c) -> c.get("time").getAsLong()).reversed());
            body.append("<ul>");
            for (JsonObject c : records) {
                body.append("<li>").append(c.get("day").getAsString()).append(" ").append(store().find("tasks", "id", c.get("task_id").getAsString()).get("taskName").getAsString())
                        .append(" +").append(c.get("coin").getAsInt()).append("</li>");
            }
            body.append("</ul>");
        }
        String title = page.equals("billList") ? "Bills" : page.equals("rechargeIndex") ? "Phone top-up" : page.endsWith("exchangeMoney") ? "Exchange"
                : page.endsWith("cashWithdrawal") ? "Withdraw" : "Wallet";
        return LifeRoutes.html(title, body.toString());
    }

    /** The coin rules: what each task pays, and the sign-in row's coins day by day. */
    static Object rules(StubServer.Req r) {
        StringBuilder body = new StringBuilder("<ul>");
        for (JsonObject t : store().table("tasks")) {
            String coin = t.get("list").getAsString().equals("sign") ? store().config.get("sign_coins").toString().replaceAll("[\\[\\]]", "").replace(",", ", ")
                    : t.get("coin").getAsString();
            int limit = t.get("limitCount").getAsInt();
            body.append("<li>").append(t.get("taskName").getAsString()).append(": ").append(coin).append(" coins, ").append(limit == 1 ? "once" : "up to " + limit + " times")
                    .append(t.get("list").getAsString().matches("sign|daily") ? " a day" : "").append("</li>");
        }
        return LifeRoutes.html("Coin rules", body + "</ul>");
    }
}
