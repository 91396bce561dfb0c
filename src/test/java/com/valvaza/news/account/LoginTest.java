package com.valvaza.news.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.PushRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** SMS login from the Mine tab with the code the stand-in sent, then logout from the settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Mine tab → phone login → number, code (a wrong one first) → logged in on Mine; settings → exit → logged out. */
    @Test
    public void logsInWithTheSmsCodeAndOut() throws Exception {
        Activity main = AppHost.openMain();
        main.findViewById(R.id.rlMine).performClick();
        AppHost.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());

        AppHost.tap(main.findViewById(R.id.iv_phone));
        Activity login = AppHost.followStart(main);
        AppHost.type(login, R.id.et_phone_num, "12345678");
        login.findViewById(R.id.ibtn_login).performClick();
        assertTrue(AppHost.waitFor(() -> login.findViewById(R.id.et_verify_code).isShown(), 10000));
        String code = StubServer.store().find("sms", "mobile", "855 12345678").get("code").getAsString();

        AppHost.type(login, R.id.et_verify_code, code.equals("0000") ? "1111" : "0000");
        assertTrue(AppHost.waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(MemberInfo.isLogin());

        AppHost.type(login, R.id.et_verify_code, code);
        assertTrue(AppHost.waitFor(login::isFinishing, 10000));
        assertEquals("Sokha", ((TextView) main.findViewById(R.id.tvUsername)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals(201, session().get("member_id").getAsInt());

        AppHost.tap(main.findViewById(R.id.ivMineSetting));
        Activity settings = AppHost.followStart(main);
        AppHost.tap(settings.findViewById(R.id.rlExit));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(settings::isFinishing, 10000));
        assertFalse(MemberInfo.isLogin());
        assertEquals(0, session().get("member_id").getAsInt());
        AppHost.returnTo(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvUsername).getVisibility());
    }

    /** A life page asks to bind a phone: a wrong code is refused, the right one binds it; the bound phone logs in by SMS. */
    @Test
    public void bindsAPhoneAndLogsInWithIt() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("12345678");
        AppHost.returnTo(main);
        main.findViewById(R.id.rlLife).performClick();
        java.util.function.Predicate<View> entrance = v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Rate");
        assertTrue(AppHost.waitFor(() -> AppHost.find(main.getWindow().getDecorView(), entrance) != null, 5000));
        View rate = AppHost.find(main.getWindow().getDecorView(), entrance);
        while (!(rate.getParent() instanceof RecyclerView)) rate = (View) rate.getParent();
        rate.performClick();
        Activity page = AppHost.followStart(main);
        ((LifeItemActivity.JsBridge) shadowOf((WebView) page.findViewById(R.id.webView_life_item_content)).getJavascriptInterface("LifeDetailInterface")).goBindPhone();
        AppHost.settle();
        Activity bind = AppHost.followStart(page);
        AppHost.type(bind, R.id.et_userName, "97333444");
        AppHost.tap(bind.findViewById(R.id.tv_getVerifyCode));
        AppHost.type(bind, R.id.et_password, "harbour88");
        PasswordTest.enterCode(bind, R.id.et_verification, "855 097333444", () -> AppHost.tap(bind.findViewById(R.id.btn_submit)));
        assertTrue(AppHost.waitFor(bind::isFinishing, 10000));

        Activity login = AppHost.logIn("97333444");
        assertTrue(AppHost.waitFor(login::isFinishing, 10000));
        assertEquals(201, session().get("member_id").getAsInt());
        assertEquals("Sokha", MemberInfo.getNickname());
    }

    /**
     * Page keyword #13 (register), its form filled: sign-up goes on as the agreement is ticked, off as it is unticked, on
     * again as it is ticked again; the form scrolls up to bring the Register button, finger-sized, into the window.
     */
    @Test
    public void signUpSwitchesOnOnceTheFormIsFilled() throws Exception {
        AppHost.openMain();
        Activity register = AppHost.launch(PushRouter.buildTagIntent(RuntimeEnvironment.getApplication(), 13));
        AppHost.type(register, R.id.user_name, "97333444");
        AppHost.type(register, R.id.et_verify_code, "4821");
        AppHost.type(register, R.id.et_confirmation_code, "1234");
        AppHost.type(register, R.id.user_pwd, "harbour88");
        for (boolean agreed : new boolean[]{true, false, true}) {
            AppHost.tap(register.findViewById(R.id.checkbox));
            assertEquals(agreed, register.findViewById(R.id.register).isEnabled());
        }
        AppHost.swipe(((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0), 400, 0);
        View button = register.findViewById(R.id.register);
        Rect shown = new Rect();
        assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.getHeight());
        assertTrue(button.getHeight() >= 48 * register.getResources().getDisplayMetrics().density);
    }

    private static JsonObject session() {
        return StubServer.store().session(ApiConfig.uuid);
    }
}
