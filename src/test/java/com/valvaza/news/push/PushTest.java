package com.valvaza.news.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.PushRoutes;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Before
    public void reset() throws Exception {
        StubServer.reset();
    }

    static Activity toMain() throws Exception {
        Activity host = AppHost.tapIcon();
        for (int i = 0; i < 15 && !host.getClass().getSimpleName().equals("MainActivity"); i++) {
            AppHost.passTime(Duration.ofSeconds(1));
            if (host.getClass().getSimpleName().equals("ChooseLanguageActivity")) host.findViewById(R.id.btn_en).performClick();
            Activity next = AppHost.followStart(host);
            if (next != null) host = next;
        }
        return host;
    }

    @Test
    public void explore() throws Exception {
        AppHost.logIn("12345678");
        Activity main = toMain();
        System.out.println("MAIN " + main);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        while (shadowOf(main).getNextStartedActivity() != null) ;
        for (String id : new String[]{"9001", "9002", "9003"}) {
            Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.valvaza.news")
                    .setPackage("com.valvaza.news").putExtra("cn.jpush.android.EXTRA", PushRoutes.extras(id, System.getProperty("valvaza.server")));
            RuntimeEnvironment.getApplication().sendBroadcast(push);
            AppHost.settle();
            Activity tramp = AppHost.followStart(main);
            System.out.println("TRAMP " + tramp);
            if (tramp == null) continue;
            Intent nx = shadowOf(tramp).getNextStartedActivity();
            if (nx == null) nx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            System.out.println("NEXT " + nx + " " + (nx == null ? "" : nx.getExtras()));
            Activity screen;
            try { screen = AppHost.launch(nx); } catch (Throwable t) { System.out.println("FAIL " + t); continue; }
            AppHost.waitFor(() -> false, 3000);
            System.out.println(AppHost.texts(screen.getWindow().getDecorView()));
        }
        System.out.println("TOUCH " + StubServer.store().table("push_touches") + " IDS " + StubServer.store().table("push_ids") + " COINS " + StubServer.store().table("coin_records"));
        Activity share = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("valvaza://app/share?newsType=1&newsId=5"))
                .setClassName("com.valvaza.news", "com.valvaza.news.mctnews.detail.activity.ShareSkipActivity"));
        AppHost.passTime(Duration.ofSeconds(3));
        Activity s2 = AppHost.followStart(share);
        System.out.println("SHARE " + s2);
        if (s2 != null) {
            AppHost.waitFor(() -> false, 3000);
            System.out.println(AppHost.texts(s2.getWindow().getDecorView()));
        }
    }
}
