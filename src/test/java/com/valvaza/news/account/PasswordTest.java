package com.valvaza.news.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mvvm.module.login.SmsLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 11, password side: a forgotten password reset with an SMS code, then a password login with it. */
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
}
