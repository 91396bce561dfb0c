package com.valvaza.news.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Scanner;

import server.StubServer;

/** Issue 20: the Life tab's entrances, tips, banners and feed of dynamics from the stand-in; an entrance's page and its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class LifeTabTest {

    /** The TextView showing this text (in any list row, on screen or not), or null. */
    static TextView find(View v, String text) {
        return AppHost.find(v, t -> t instanceof TextView && ((TextView) t).getText().toString().contains(text));
    }

    /** The list row holding a view, as a finger taps it. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * First visit: the app's own entrances with the stand-in's tip, the stand-in's two banners, and its Newsfeed entrance
     * shows the stand-in's dynamics; the app keeps the
     * stand-in's entrances, shown from the next start on; one opens its page, served by the stand-in.
     */
    @Test
    public void entrancesAndBannersFromStandInOpenTheirPage() throws Exception {
        Activity main = AppHost.openMain();
        main.findViewById(R.id.rlLife).performClick();
        assertTrue(AppHost.waitFor(() -> ((ViewGroup) main.findViewById(R.id.ll_dots)).getChildCount() == 2, 5000));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("Top-Up\nMerchant\nNew\nNewsfeed\n"), 5000));
        assertTrue(AppHost.waitFor(() -> SharedPrefUtils.getUserString(main, "cache_new_life_feed_icon" + LanguageUtils.getLanguageSuffix()).contains("Flats to rent"), 10000));
        row(find(main.getWindow().getDecorView(), "Newsfeed")).performClick();
        Activity feed = AppHost.followStart(main);
        assertTrue(AppHost.waitFor(() -> find(feed.getWindow().getDecorView(), "Looking for a football team") != null, 5000));
        AppHost.item((RecyclerView) row(find(feed.getWindow().getDecorView(), "Looking for a football team")).getParent(), "Sunset over the river tonight");

        Activity again = AppHost.launch(new Intent(main, MainActivity.class));
        again.findViewById(R.id.rlLife).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(again.getWindow().getDecorView()).contains("Bus tickets\nExchange rates\nNew\nRestaurants\nFlats to rent\n"), 5000));
        row(find(again.getWindow().getDecorView(), "Exchange rates")).performClick();
        Activity page = AppHost.followStart(again);
        assertTrue(page instanceof LifeItemActivity);
        String url = shadowOf((WebView) page.findViewById(R.id.webView_life_item_content)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("valvaza.server") + "h5/rate?lan="));
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("<h1>Exchange rates</h1>"));
        }
    }

    /** A page's calls: the device's data, the release page, a payment (the stand-in's mPay answers unpaid), a link, a phone number copied, leaving. */
    @Test
    public void bridgeDoesWhatPagesAsk() throws Exception {
        Activity page = openPage();
        WebView web = page.findViewById(R.id.webView_life_item_content);
        Object bridge = shadowOf(web).getJavascriptInterface("LifeDetailInterface");

        JSONObject user = new JSONObject((String) call(bridge, "getUserData"));
        assertNotNull(StubServer.store().session(user.getString("uuid")));
        assertEquals("-1", user.getString("memberId"));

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
        assertEquals("012345678", ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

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

    /** The page an entrance opens, as a tap on it does: the app's own "Rate" entrance, on the first visit. */
    static Activity openPage() throws Exception {
        Activity main = AppHost.openMain();
        main.findViewById(R.id.rlLife).performClick();
        AppHost.waitFor(() -> find(main.getWindow().getDecorView(), "Rate") != null, 5000);
        row(find(main.getWindow().getDecorView(), "Rate")).performClick();
        return AppHost.followStart(main);
    }

    static Object call(Object bridge, String name, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) return m.invoke(bridge, args);
        }
        throw new NoSuchMethodException(name);
    }
}
