package com.valvaza.news.push;

import static com.valvaza.news.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctnews.detail.activity.NewsDetailActivity;
import com.valvaza.news.mctnews.detail.activity.ShareSkipActivity;
import com.valvaza.news.mctpush.jPush.JPushMessageActivity;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctvideo.activity.VideoDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.PushRoutes;
import server.StubServer;

/** Notifications the push service delivers (JPush, as on a phone without Play services) and shared links. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = AppHost.startServer();
    }

    @Test
    public void notificationsAndSharedLinkOpenTheirItems() throws Exception {
        AppHost.logIn("12345678");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        SharedPrefUtils.saveUserBoolean(RuntimeEnvironment.getApplication(), "first_init_for_push_article", false); // not the first run
        Activity main = AppHost.openMain();
        // with notifications off, the main screen offers the stand-in's newest push
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Exchange rates"), 10000));
        jpush(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "jp-201"));
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("push_ids", "pushId", "jp-201") != null, 5000));
        assertEquals(1, StubServer.store().find("push_ids", "pushId", "jp-201").get("pushType").getAsInt());

        Activity article = open(main, "9001", NewsDetailActivity.class);
        assertTrue(AppHost.loadPage(article).contains("<h1>Mobile payments grow in rural provinces</h1>"));
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("coin_records", "object_id", "3") != null, 5000));
        AppHost.settle();
        assertEquals("20", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCoins)).getText().toString());

        Activity video = open(main, "9002", VideoDetailActivity.class);
        assertTrue(AppHost.waitFor(() -> texts(video).contains("Sunrise over the temples"), 5000));
        video.finish(); // left as a user leaves it: its player, still preparing, would act on into the next test

        Activity web = open(main, "9003", LifeItemActivity.class);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView_life_item_content)).getLastLoadedUrl().startsWith(base + "h5/rates?"));
        assertEquals(3, StubServer.store().table("push_touches").size());
        assertEquals("9003", StubServer.store().table("push_touches").get(2).get("push_id").getAsString());

        Activity share = AppHost.launch(link("valvaza://app/share?newsType=1&newsId=5"));
        AppHost.passTime(Duration.ofSeconds(2));
        Activity shared = AppHost.followStart(share);
        assertTrue(shared instanceof NewsDetailActivity);
        assertTrue(AppHost.loadPage(shared).contains("<h1>Film festival announces its programme</h1>"));
    }

    /** A shared link without the item's id opens nothing; the link screen just closes. */
    @Test
    public void linkWithoutIdOpensNothing() throws Exception {
        Activity share = AppHost.launch(link("valvaza://app/share?newsType=1"));
        AppHost.passTime(Duration.ofSeconds(2));
        assertTrue(share.isFinishing());
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    /** Taps the notification of the stand-in's push: the trampoline opens the screen, which is returned. */
    static Activity open(Activity main, String pushId, Class<? extends Activity> screen) throws Exception {
        jpush(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", PushRoutes.extras(pushId, base)));
        Activity trampoline = AppHost.followStart(main);
        assertTrue(trampoline instanceof JPushMessageActivity);
        Activity opened = AppHost.followStart(trampoline);
        if (opened instanceof MainActivity) {
            opened = AppHost.followStart(opened); // with no main screen alive, the push goes through a new one
        }
        assertEquals(screen, opened.getClass());
        return opened;
    }

    /** A broadcast as the JPush service sends it to the app's receiver. */
    static void jpush(Intent intent) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(intent.addCategory("com.valvaza.news").setPackage("com.valvaza.news"));
        AppHost.settle();
    }

    /** A tapped link, resolved as Android does through the manifest's filters. */
    static Intent link(String uri) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(ShareSkipActivity.class.getName(), target.name);
        return view.setClassName(target.packageName, target.name);
    }
}
