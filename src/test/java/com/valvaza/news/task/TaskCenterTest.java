package com.valvaza.news.task;

import static com.valvaza.news.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.AppHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvaza.news.R;
import com.valvaza.news.life.LifeTabTest;
import com.valvaza.news.mctmine.activity.BinDingPhoneActivity;
import com.valvaza.news.mctmine.activity.InputInvitationCodeActivity;
import com.valvaza.news.mctutils.PushRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The task center opened from Mine: the stand-in's tasks, sign-in, an invitation code, a read article and the coins. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

    @Test
    public void tasksSignInInvitationAndReading() throws Exception {
        AppHost.logIn("12345678");
        Activity main = AppHost.openMain();
        Activity task = openTaskCenter(main);
        String shown = texts(task);
        for (String row : new String[]{"Enter an invitation code(0/1)", "Read articles(0/5)", "Invite friends(0/10)", "0 coins"}) {
            assertTrue(row, shown.contains(row));
        }
        assertFalse(shown.contains("Bind your phone")); // her phone is bound: she logged in with it

        task.findViewById(R.id.tv_sign).performClick();
        assertTrue(AppHost.waitFor(() -> texts(task).contains("10 coins") && !task.findViewById(R.id.tv_sign).isEnabled(), 5000));
        assertEquals(10, coins("m201", "1"));

        AppHost.item(task.findViewById(R.id.recycle_newbie), "Enter an invitation code(0/1)").findViewById(R.id.tv_go2).performClick();
        Activity code = AppHost.followStart(task);
        assertTrue(AppHost.waitFor(() -> texts(code).contains("Enter an invitation code to earn 50 coins"), 5000));
        enterCode(code, "VZ999");
        assertTrue(code.findViewById(R.id.llInput).isShown());
        assertTrue(StubServer.store().table("invitations").isEmpty());
        enterCode(code, "vz202");
        assertTrue(AppHost.waitFor(() -> texts(code).contains("You earned 50 coins"), 5000));
        assertEquals("m202", StubServer.store().find("invitations", "owner", "m201").get("inviter").getAsString());
        assertEquals(100, coins("m202", "6"));

        AppHost.item(task.findViewById(R.id.recycle_daily), "Read articles(0/5)").findViewById(R.id.tv_go2).performClick();
        assertTrue(task.isFinishing());
        main.findViewById(R.id.rlHome).performClick();
        Activity article = AppHost.openNews(main, "Bridge repairs close one lane until Friday");
        AppHost.loadPage(article);
        ((RecyclerView) article.findViewById(R.id.rv_comment)).scrollBy(0, 1000); // read down to the related news
        assertTrue(AppHost.waitFor(() -> coins("m201", "4") == 10, 10000));
        AppHost.settle();
        assertEquals("10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCoins)).getText().toString());
        assertEquals("19", StubServer.store().find("coin_records", "task_id", "4").get("object_id").getAsString());

        Activity again = openTaskCenter(main);
        assertTrue(AppHost.waitFor(() -> texts(again).contains("70 coins"), 5000));
        assertTrue(texts(again).contains("Read articles(1/5)"));
        assertFalse(texts(again).contains("Enter an invitation code"));
    }

    /** The coin pages show the member's own figures: Exchange after a sign-in, the coin rules, Mine's bills and top-up. */
    @Test
    public void coinPagesShowTheMembersFigures() throws Exception {
        AppHost.logIn("12345678");
        Activity main = AppHost.openMain();
        Activity task = openTaskCenter(main);
        task.findViewById(R.id.tv_sign).performClick();
        assertTrue(AppHost.waitFor(() -> coins("m201", "1") == 10, 5000));
        task.findViewById(R.id.tv_exchange).performClick();
        assertTrue(LifeTabTest.page(AppHost.followStart(task)).contains("<h1>Exchange</h1><p>10 coins</p><p>Cash 0.00</p>"));
        task.findViewById(R.id.tv_rule).performClick();
        assertTrue(LifeTabTest.page(AppHost.followStart(task)).contains("<li>Enter an invitation code: 50 coins, once</li>"));

        AppHost.item(main.findViewById(R.id.recycler_common_tools), main.getString(R.string.bill)).performClick();
        assertTrue(LifeTabTest.page(AppHost.followStart(main)).contains("<li>" + java.time.LocalDate.now() + " Daily sign-in +10</li>"));
        Thread.sleep(500); // the tools take one tap each half second
        AppHost.item(main.findViewById(R.id.recycler_common_tools), main.getString(R.string.mine_common_phone_recharge)).performClick();
        assertTrue(LifeTabTest.page(AppHost.followStart(main)).contains("<h1>Phone top-up</h1><p>+855 12345678</p><p>10 coins</p>"));
    }

    /** A phone bound earns the bind task's coins, shown on the success screen; a second one earns none. */
    @Test
    public void bindingAPhoneEarnsItsCoinsOnce() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("12345678");
        main.findViewById(R.id.rlMine).performClick(); // Mine asks for the system config: binding pays coins
        AppHost.settle();
        for (String phone : new String[]{"97333444", "97555666"}) {
            Activity bind = AppHost.launch(new Intent(main, BinDingPhoneActivity.class));
            AppHost.type(bind, R.id.et_userName, phone);
            bind.findViewById(R.id.tv_getVerifyCode).performClick();
            java.util.function.Predicate<JsonObject> sent = s -> s.get("mobile").getAsString().endsWith(phone);
            assertTrue(AppHost.waitFor(() -> !StubServer.store().select("sms", sent).isEmpty(), 10000));
            AppHost.type(bind, R.id.et_password, "harbour88");
            AppHost.type(bind, R.id.et_verification, StubServer.store().select("sms", sent).get(0).get("code").getAsString());
            AppHost.tap(bind.findViewById(R.id.btn_submit));
            assertTrue(AppHost.waitFor(bind::isFinishing, 10000));
            Activity success = AppHost.followStart(bind);
            String earned = "You earned " + (phone.equals("97333444") ? 100 : 0) + " coins";
            assertTrue(AppHost.waitFor(() -> texts(success).contains(earned), 10000));
        }
        assertEquals(100, coins("m201", "3"));
    }

    /** A blank code is not sent; a code is taken once, a second one is refused. */
    @Test
    public void blankCodeNotSentAndCodeTakenOnce() throws Exception {
        Activity login = AppHost.logIn("87654321");
        Activity code = AppHost.launch(PushRouter.buildTagIntent(login, 19));
        ((TextView) code.findViewById(R.id.editText)).setText("   ");
        assertFalse(code.findViewById(R.id.tvConfirm).isEnabled());
        enterCode(code, "VZ201");
        assertTrue(AppHost.waitFor(() -> texts(code).contains("You earned 50 coins"), 5000));

        Activity second = AppHost.launch(PushRouter.buildTagIntent(code, 19));
        enterCode(second, "VZ101");
        assertTrue(second.findViewById(R.id.llInput).isShown());
        assertEquals(1, StubServer.store().table("invitations").size());
        assertEquals(50, coins("m202", "2"));
    }

    /** A member with twelve invited friends finds them under "My friends": ten, then the other two once the list is scrolled to its end. */
    @Test
    public void invitedFriendsListedPageByPage() throws Exception {
        for (int day = 1; day <= 12; day++) {
            StubServer.store().table("invitations").add(JsonParser.parseString(String.format("{\"owner\": \"m201\", \"inviter\": \"m202\", \"code\": \"VZ202\", \"day\": \"2024-05-%02d\"}", day)).getAsJsonObject());
        }
        AppHost.logIn("87654321");
        Activity task = openTaskCenter(AppHost.openMain());
        AppHost.item(task.findViewById(R.id.recycle_daily), "Invite friends(0/10)").findViewById(R.id.tv_go2).performClick();
        Activity invite = AppHost.followStart(task);
        invite.findViewById(R.id.tv_invite_friend_tab_list).performClick();
        RecyclerView list = invite.findViewById(R.id.rv_invite_friend_list);
        assertTrue(AppHost.waitFor(() -> texts(list).startsWith("sokha\n100\n2024-05-01\n") && list.getChildCount() == 10, 5000));
        View scroll = invite.findViewById(R.id.scrl_invite_friend_content);
        for (int i = 0; i < 10 && !AppHost.shown(list).contains("2024-05-12"); i++) {
            AppHost.swipe(scroll, scroll.getHeight() - 10, 10); // a finger draws the page up, down to the list's end and on
        }
        assertTrue(AppHost.shown(list).endsWith("2024-05-11\nsokha\n100\n2024-05-12\n"));
        assertEquals(12, list.getChildCount());
    }

    /** With a red packet open, closing its pop-up (after the start's guide) leaves the small entrance, which opens its page. */
    @Test
    public void redPacketEntranceAfterPopup() throws Exception {
        JsonObject packet = StubServer.store().config.getAsJsonObject("red_packet");
        packet.addProperty("start_minute", -1); // open from before today began until after it ends, whenever the test runs
        packet.addProperty("minutes", 1500);
        Activity main = AppHost.openMain();
        popup().findViewById(R.id.clOutside).performClick();
        assertTrue(AppHost.waitFor(() -> popup().findViewById(R.id.iv_red_packet) != null, 5000));
        assertEquals("Red packet rain", AppHost.text(popup(), R.id.tv_title));
        AppHost.tap(popup().findViewById(R.id.iv_close));
        assertTrue(main.findViewById(R.id.iv_little_red_packet).isShown());
        assertEquals("Claim now", AppHost.text(main, R.id.tv_red_packet_time));
        main.findViewById(R.id.cl_red_packet).performClick();
        WebView page = AppHost.followStart(main).findViewById(R.id.webView_life_item_content);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(AppHost.startServer() + "h5/redPacket"));
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static Activity openTaskCenter(Activity main) throws Exception {
        main.findViewById(R.id.rlMine).performClick();
        assertTrue(AppHost.waitFor(() -> main.findViewById(R.id.rlSign).isShown(), 5000));
        AppHost.tap(main.findViewById(R.id.rlSign));
        Activity task = AppHost.followStart(main);
        assertTrue(AppHost.waitFor(() -> texts(task).contains("Daily tasks"), 5000));
        return task;
    }

    /** Types the code and confirms; returns once the request was answered (the progress dialog gone). */
    static void enterCode(Activity screen, String code) throws Exception {
        assertTrue(screen instanceof InputInvitationCodeActivity);
        ((TextView) screen.findViewById(R.id.editText)).setText(code);
        screen.findViewById(R.id.tvConfirm).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.waitFor(() -> !progress.isShowing(), 5000));
    }

    static int coins(String owner, String taskId) {
        int sum = 0;
        for (com.google.gson.JsonObject c : StubServer.store().where("coin_records", "owner", owner)) {
            if (c.get("task_id").getAsString().equals(taskId)) sum += c.get("coin").getAsInt();
        }
        return sum;
    }
}
