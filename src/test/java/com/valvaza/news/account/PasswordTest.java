package com.valvaza.news.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.PushRouter;
import com.valvaza.news.mvvm.module.login.SmsLoginActivity;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The password side of login: a forgotten password reset with an SMS code, or a password changed, then a password login with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /** Login screen → password → forgot password → code and new password; then the old password is refused, the new one logs in. */
    @Test
    public void resetsThePasswordAndLogsInWithIt() throws Exception {
        AppHost.openMain();
        Activity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SmsLoginActivity.class));
        login.findViewById(R.id.tv_password_login).performClick();
        login.findViewById(R.id.tv_forget_password).performClick();
        Activity reset = AppHost.followStart(login);
        AppHost.type(reset, R.id.et_phone_num, "12345678");
        reset.findViewById(R.id.btn_find_finish).performClick();
        assertTrue(AppHost.waitFor(() -> reset.findViewById(R.id.et_verify_code).isShown(), 10000));
        AppHost.type(reset, R.id.et_verify_code, StubServer.store().find("sms", "mobile", "855 12345678").get("code").getAsString());
        reset.findViewById(R.id.ibtn_check).performClick();
        AppHost.type(reset, R.id.et_new_password, "garden77");
        reset.findViewById(R.id.btn_reset_finish).performClick();
        assertTrue(AppHost.waitFor(reset::isFinishing, 10000));
        assertEquals("garden77", StubServer.store().find("members", "member_id", 201).get("pwd").getAsString());

        AppHost.type(login, R.id.et_password_phone_num, "12345678");
        AppHost.type(login, R.id.et_phone_password, "secret12");
        login.findViewById(R.id.ibtn_password_login).performClick();
        assertTrue(AppHost.waitFor(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(MemberInfo.isLogin());
        AppHost.type(login, R.id.et_phone_password, "garden77");
        login.findViewById(R.id.ibtn_password_login).performClick();
        assertTrue(AppHost.waitFor(MemberInfo::isLogin, 10000));
        assertEquals("Sokha", MemberInfo.getNickname());
    }

    /** A life page binds a phone; then Mine → settings → account → change password, the code sent to the bound phone (with the app's 0): a wrong code is refused, the right one changes it; the new one logs in. */
    @Test
    public void bindsAPhoneThenChangesThePasswordAndLogsInWithIt() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("12345678");
        AppHost.returnTo(main);
        main.findViewById(R.id.rlLife).performClick();
        Predicate<View> entrance = v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Rate");
        assertTrue(AppHost.waitFor(() -> AppHost.find(main.getWindow().getDecorView(), entrance) != null, 5000));
        View rate = AppHost.find(main.getWindow().getDecorView(), entrance);
        while (!(rate.getParent() instanceof RecyclerView)) rate = (View) rate.getParent();
        rate.performClick();
        Activity page = AppHost.followStart(main);
        ((LifeItemActivity.JsBridge) shadowOf((WebView) page.findViewById(R.id.webView_life_item_content)).getJavascriptInterface("LifeDetailInterface")).goBindPhone();
        AppHost.settle();
        Activity bind = AppHost.followStart(page);
        AppHost.type(bind, R.id.et_userName, "97333444");
        bind.findViewById(R.id.tv_getVerifyCode).performClick();
        AppHost.type(bind, R.id.et_password, "harbour88");
        enterCode(bind, R.id.et_verification, "855 097333444", () -> AppHost.tap(bind.findViewById(R.id.btn_submit)));
        assertTrue(AppHost.waitFor(bind::isFinishing, 10000));
        AppHost.returnTo(main);
        main.findViewById(R.id.rlMine).performClick();
        AppHost.tap(main.findViewById(R.id.ivMineSetting));
        Activity settings = AppHost.followStart(main);
        AppHost.tap(settings.findViewById(R.id.itemAccountSetting));
        Activity account = AppHost.followStart(settings);
        AppHost.tap(account.findViewById(R.id.rl_changePassword));
        Activity change = AppHost.followStart(account);
        AppHost.tap(change.findViewById(R.id.tv_getVerifyCode));
        AppHost.type(change, R.id.et_password, "garden99");
        enterCode(change, R.id.et_verification, "855 097333444", () -> change.findViewById(R.id.btn_submit).performClick());
        assertTrue(AppHost.waitFor(change::isFinishing, 10000));
        assertTrue(logsIn("97333444", "garden99"));
    }

    /** Page keyword #13 (register) → forgot password → code and new password on RetrievePasswordActivity; the new one logs in. */
    @Test
    public void retrievesThePasswordAndLogsInWithIt() throws Exception {
        AppHost.openMain();
        Activity register = AppHost.launch(PushRouter.buildTagIntent(RuntimeEnvironment.getApplication(), 13));
        register.findViewById(R.id.tv_forget_pwd).performClick();
        Activity retrieve = AppHost.followStart(register);
        AppHost.type(retrieve, R.id.et_userName, "12345678");
        AppHost.tap(retrieve.findViewById(R.id.tv_getVerifyCode));
        AppHost.type(retrieve, R.id.et_password, "harbour88");
        enterCode(retrieve, R.id.input_verification, "855 12345678", () -> AppHost.tap(retrieve.findViewById(R.id.btn_register)));
        assertTrue(AppHost.waitFor(retrieve::isFinishing, 10000));
        assertFalse(MemberInfo.isLogin());
        assertTrue(logsIn("12345678", "harbour88"));
        assertEquals("Sokha", MemberInfo.getNickname());
    }

    interface Step { void run() throws Exception; }

    /** Once the stand-in has sent the number its code: a wrong code is refused with the stand-in's message, changes no member and leaves the screen open; then the right one is sent. */
    static void enterCode(Activity screen, int field, String number, Step submit) throws Exception {
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("sms", "mobile", number) != null, 10000));
        String code = StubServer.store().find("sms", "mobile", number).get("code").getAsString();
        String members = StubServer.store().table("members").toString();
        int toasts = ShadowToast.shownToastCount();
        AppHost.type(screen, field, code.equals("0000") ? "1111" : "0000");
        submit.run();
        assertTrue(AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts && "wrong verification code".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(members, StubServer.store().table("members").toString());
        assertFalse(screen.isFinishing());
        AppHost.type(screen, field, code);
        submit.run();
    }

    /** The login screen's password login; true once it has logged in and closed. */
    static boolean logsIn(String phone, String pwd) throws Exception {
        Activity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SmsLoginActivity.class));
        login.findViewById(R.id.tv_password_login).performClick();
        AppHost.type(login, R.id.et_password_phone_num, phone);
        AppHost.type(login, R.id.et_phone_password, pwd);
        login.findViewById(R.id.ibtn_password_login).performClick();
        return AppHost.waitFor(login::isFinishing, 10000);
    }
}
