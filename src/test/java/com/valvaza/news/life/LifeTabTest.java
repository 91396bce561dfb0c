package com.valvaza.news.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctTranslate.activity.TranslateActivity;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctmine.activity.OnlineServiceActivity;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Scanner;

import server.StubServer;

/**
 * The Life tab's entrances, tips, banners and feed of dynamics from the stand-in, after a restart too; an
 * entrance's or banner's page and its JS bridge (share, SMS code); the search, About us and online-service pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeTabTest {

    /** The TextView showing this text (in any list row, on screen or not), or null. */
    static TextView find(View v, String text) {
        return AppHost.find(v, t -> t instanceof TextView && ((TextView) t).getText().toString().contains(text));
    }

    /** Taps a Life tab entrance as a finger does, scrolled to: the entrances take one tap each half second. */
    static void tapEntrance(Activity main, String title) throws InterruptedException {
        Thread.sleep(500);
        row(find(AppHost.item(main.findViewById(R.id.rv_life), title), title)).performClick();
    }

    /** The list row holding a view, as a finger taps it. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * First visit: the app's own entrances with the stand-in's tip, the stand-in's two banners; a banner opens its page.
     * The app keeps the stand-in's entrances, shown from the next start on: its Newsfeed entrance shows the stand-in's
     * dynamics, Translate opens the translator, a card's "More" and an entrance open their pages, served by the stand-in; the
     * "More" page fills the tab and its back returns to the list.
     */
    @Test
    public void entrancesAndBannersFromStandInOpenTheirPage() throws Exception {
        Activity main = AppHost.openMain();
        main.findViewById(R.id.rlLife).performClick();
        assertTrue(AppHost.waitFor(() -> ((ViewGroup) main.findViewById(R.id.ll_dots)).getChildCount() == 2, 5000));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("Top-Up\nMerchant\nNew\nNewsfeed\n"), 5000));
        assertTrue(AppHost.waitFor(() -> SharedPrefUtils.getUserString(main, "cache_new_life_feed_icon" + LanguageUtils.getLanguageSuffix()).contains("Flats to rent"), 10000));
        AppHost.find(main.findViewById(R.id.vp_banner), v -> v.getId() == R.id.iv_banner_image).performClick();
        assertTrue(page(AppHost.followStart(main)).contains("<h1>Water festival</h1>"));

        Activity again = AppHost.openMain(); // the user opens the app again
        again.findViewById(R.id.rlLife).performClick();
        View life = again.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(life).contains("Bus tickets\nExchange rates\nNew\nMerchant\nNewsfeed\nDisclosure\nTranslate\nRestaurants\n"), 5000));
        tapEntrance(again, "Translate");
        assertTrue(AppHost.followStart(again) instanceof TranslateActivity);
        tapEntrance(again, "Exchange rates");
        assertTrue(page(AppHost.followStart(again)).contains("<h1>Exchange rates</h1>"));
        AppHost.item(again.findViewById(R.id.rv_life), "Real estate").findViewById(R.id.tv_more).performClick();
        java.util.function.Predicate<View> loaded = v -> v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null;
        assertTrue(AppHost.waitFor(() -> AppHost.find(life, loaded) != null, 5000));
        assertTrue(page((WebView) AppHost.find(life, loaded)).contains("<a href=\"" + System.getProperty("valvaza.server") + "h5/estate/rent\">Flats to rent</a>"));
        ViewGroup pages = again.findViewById(R.id.flContainer); // the page covers the tab (Robolectric lays its WebView out at 0 high: its measure)
        assertTrue(AppHost.find(life, loaded).getMeasuredHeight() > ((View) pages.getParent()).getHeight() * 2 / 3);
        Object bridge = shadowOf((WebView) AppHost.find(life, loaded)).getJavascriptInterface("LifeInterface");
        Throwable[] failed = new Throwable[1];
        Thread js = new Thread(() -> { // the page's voice button calls the bridge on the WebView's own thread
            try { call(bridge, "showVoiceDialog"); } catch (Throwable t) { failed[0] = t; }
        });
        js.start();
        js.join();
        AppHost.settle();
        assertEquals(null, failed[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        AppHost.finger(pages.findViewById(R.id.ib_back));
        assertEquals(0, pages.getChildCount());
        tapEntrance(again, "Newsfeed");
        Activity feed = AppHost.followStart(again);
        assertTrue(AppHost.waitFor(() -> find(feed.getWindow().getDecorView(), "Looking for a football team") != null, 5000));
        AppHost.item((RecyclerView) row(find(feed.getWindow().getDecorView(), "Looking for a football team")).getParent(), "Sunset over the river tonight");
    }

    /**
     * A page's calls: the device's data, its share (its title and its own link, to the system share and copied), the
     * release page, a payment (the stand-in's mPay answers unpaid), a link, a phone number copied, leaving.
     */
    @Test
    public void bridgeDoesWhatPagesAsk() throws Exception {
        Activity page = openPage();
        WebView web = page.findViewById(R.id.webView_life_item_content);
        Object bridge = shadowOf(web).getJavascriptInterface("LifeDetailInterface");

        JSONObject user = new JSONObject((String) call(bridge, "getUserData"));
        assertNotNull(StubServer.store().session(user.getString("uuid")));
        assertEquals("-1", user.getString("memberId"));

        String link = System.getProperty("valvaza.server") + "h5/rate";
        call(bridge, "moreOption", link, "Exchange rates", "Today's rates", link + ".png", 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_more_share_to_system).performClick();
        AppHost.settle();
        String sent = shadowOf(page).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.startsWith("Exchange rates" + link + "?lan="));
        call(bridge, "moreOption", link, "Exchange rates", "Today's rates", link + ".png", 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_more_copy_link).performClick();
        assertTrue(clip(page).startsWith(link + "?lan="));

        call(bridge, "openReleaseActivity", 9);
        Intent release = shadowOf(page).getNextStartedActivity();
        assertEquals(9, release.getIntExtra("release_type", 0));

        call(bridge, "startPayment", 3, "{\"state\":1,\"result\":\"{\\\"orderAmt\\\":\\\"5.00\\\",\\\"outOrderNo\\\":\\\"A1\\\"}\"}");
        AppHost.settle();
        assertEquals("javascript:payCallback(1,'mPay is not available')", shadowOf(web).getLastLoadedUrl());

        call(bridge, "getItemUrl", "/rate");
        AppHost.settle();
        Intent item = shadowOf(page).getNextStartedActivity();
        assertEquals(LifeItemActivity.class.getName(), item.getComponent().getClassName());
        assertEquals(System.getProperty("valvaza.server") + "h5/rate", item.getStringExtra("life_item_url"));

        call(bridge, "callPhone", "012345678");
        AppHost.settle();
        assertEquals("012345678", clip(page));

        call(bridge, "exit");
        AppHost.settle();
        assertTrue(page.isFinishing());
    }

    /** A payment the server refused for want of a login (state 1010) opens the login screen instead of paying. */
    @Test
    public void paymentWithoutLoginOpensLogin() throws Exception {
        Activity page = openPage();
        WebView web = page.findViewById(R.id.webView_life_item_content);
        call(shadowOf(web).getJavascriptInterface("LifeDetailInterface"), "startPayment", 3, "{\"state\":1010,\"result\":\"\"}");
        AppHost.settle();
        assertEquals("SmsLoginActivity", shadowOf(page).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("h5/rate"));
    }

    /** A page paying by WeChat hears WeChat's answer each time it pays: paid, cancelled, failed with WeChat's message. */
    @Test
    public void weChatPaymentTellsThePageWeChatsAnswer() throws Exception {
        Activity page = openPage();
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView_life_item_content)).getJavascriptInterface("LifeDetailInterface");
        String order = "{\"state\":1,\"result\":\"{\\\"prepayid\\\":\\\"wx27\\\"}\"}";
        call(bridge, "startPayment", 2, order);
        assertEquals("javascript:payCallback(0,'')", weChatAnswers(page, BaseResp.ErrCode.ERR_OK, null));
        call(bridge, "startPayment", 2, order);
        assertEquals("javascript:payCallback(-1,'')", weChatAnswers(page, BaseResp.ErrCode.ERR_USER_CANCEL, null));
        call(bridge, "startPayment", 2, order);
        assertEquals("javascript:payCallback(1,'Order closed')", weChatAnswers(page, BaseResp.ErrCode.ERR_COMM, "Order closed"));
    }

    /**
     * The WeChat app's part: its payment answer sent to the app's pay entry screen as WeChat sends it; the screen closes.
     * Returns the page's last call.
     */
    static String weChatAnswers(Activity page, int errCode, String errStr) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = page.getPackageName();
        answer.targetClassName = page.getPackageName() + ".wxapi.WXPayEntryActivity";
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(new ContextWrapper(page) {
            @Override public String getPackageName() { return "com.tencent.mm"; }
        }, answer);
        assertTrue(AppHost.followStart(page).isFinishing());
        return shadowOf((WebView) page.findViewById(R.id.webView_life_item_content)).getLastLoadedUrl();
    }

    /** A picture the page asks to save that can't be (a data URL, not bare Base64): its message shows, the page stays. */
    @Test
    public void failedPictureSaveShowsItsMessage() throws Exception {
        Activity page = openPage();
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // as the user allowed
        WebView web = page.findViewById(R.id.webView_life_item_content);
        call(shadowOf(web).getJavascriptInterface("LifeDetailInterface"), "saveBase64Image", "data:image/png;base64,iVBORw0KGgo=");
        assertTrue(AppHost.waitFor(() -> page.getString(R.string.exception).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(page.isFinishing());
    }

    /**
     * A dynamic opened from the feed is kept in Mine's history, and once collected in its favourites (their Life
     * tabs); deleted there, it is gone from both.
     */
    @Test
    public void viewedAndCollectedPostInHistoryAndFavourites() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("12345678");
        Activity feed = DynamicsTest.openFeed(main);
        assertTrue(AppHost.waitFor(() -> find(feed.getWindow().getDecorView(), "football") != null, 5000));
        row(find(feed.getWindow().getDecorView(), "football")).performClick();
        assertTrue(page(AppHost.followStart(feed)).contains("<h1>Looking for a football team to join on Sundays</h1>"));
        row(find(feed.getWindow().getDecorView(), "football")).performLongClick();
        AppHost.settle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.waitFor(() -> "Favorite".contentEquals(((TextView) menu.findViewById(R.id.tv_collect)).getText()), 5000));
        menu.findViewById(R.id.tv_collect).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("life_collects", "object_id", 603) != null, 5000));

        main.findViewById(R.id.rlMine).performClick();
        AppHost.settle();
        for (int tool : new int[]{R.string.mine_common_history, R.string.mine_favorite}) {
            AppHost.item(main.findViewById(R.id.recycler_common_tools), main.getString(tool)).performClick();
            Activity kept = AppHost.followStart(main);
            ((ViewPager) AppHost.find(kept.getWindow().getDecorView(), v -> v instanceof ViewPager)).setCurrentItem(2);
            AppHost.settle();
            View life = ((FragmentActivity) kept).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getClass().getSimpleName().startsWith("Life")).findFirst().get().getView();
            RecyclerView list = life.findViewById(R.id.recyclerView);
            assertTrue(AppHost.waitFor(() -> list.getChildCount() > 0, 10000));
            assertEquals("Looking for a football team to join on Sundays", AppHost.text(AppHost.row(list, 0), R.id.tv_content));
            AppHost.tap(kept.findViewById(R.id.tvEdit));
            AppHost.row(list, 0).findViewById(R.id.checkBox).performClick();
            AppHost.tap(life.findViewById(R.id.tvDelete));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppHost.waitFor(() -> StubServer.store().find(tool == R.string.mine_favorite ? "life_collects" : "life_history", "object_id", 603) == null, 10000));
        }
    }

    /** The stand-in's page a life page screen loads, or a web view shows. */
    public static String page(Activity screen) throws Exception {
        return page((WebView) screen.findViewById(R.id.webView_life_item_content));
    }

    static String page(WebView web) throws Exception {
        try (Scanner in = new Scanner(new URL(shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * A member's page asks for an SMS code and gets the one the stand-in kept for the number; the Life search icon, About
     * us (Mine → settings → version) and the online-service page (which nothing in the app opens) load from the stand-in.
     */
    @Test
    public void codeAndPagesFromStandIn() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("87654321");
        main.findViewById(R.id.rlLife).performClick();
        AppHost.settle();
        AppHost.tap(main.findViewById(R.id.iv_top_search));
        Activity search = AppHost.followStart(main);
        assertTrue(page(search).contains("<li>Cook wanted for the night market stall</li>"));
        WebView web = search.findViewById(R.id.webView_life_item_content);
        call(shadowOf(web).getJavascriptInterface("LifeDetailInterface"), "getCode", "012345678");
        assertTrue(AppHost.waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:setCode"), 10000));
        assertEquals("javascript:setCode('" + StubServer.store().find("sms", "mobile", "012345678").get("code").getAsString() + "')", shadowOf(web).getLastLoadedUrl());

        main.findViewById(R.id.rlMine).performClick();
        AppHost.settle();
        AppHost.tap(main.findViewById(R.id.ivMineSetting));
        Activity settings = AppHost.followStart(main);
        AppHost.tap(settings.findViewById(R.id.itemVersionUpdate));
        Activity version = AppHost.followStart(settings);
        AppHost.tap(version.findViewById(R.id.rl_about));
        assertTrue(page((WebView) AppHost.followStart(version).findViewById(R.id.webView)).contains("<h1>About us</h1>"));
        Activity service = AppHost.launch(new Intent(main, OnlineServiceActivity.class));
        assertTrue(page((WebView) service.findViewById(R.id.webView_online_service)).contains("<p>Hello, Dara</p>"));
    }

    /** The page an entrance opens, as a tap on it does: the app's own "Rate" entrance, on the first visit. */
    static Activity openPage() throws Exception {
        Activity main = AppHost.openMain();
        main.findViewById(R.id.rlLife).performClick();
        AppHost.waitFor(() -> find(main.getWindow().getDecorView(), "Rate") != null, 5000);
        row(find(main.getWindow().getDecorView(), "Rate")).performClick();
        return AppHost.followStart(main);
    }

    static String clip(Activity screen) {
        return ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static Object call(Object bridge, String name, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) return m.invoke(bridge, args);
        }
        throw new NoSuchMethodException(name);
    }
}
