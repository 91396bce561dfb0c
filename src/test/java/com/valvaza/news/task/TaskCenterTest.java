package com.valvaza.news.task;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctTask.activity.TaskCenterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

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

    static String texts(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    @Test
    public void explore() throws Exception {
        AppHost.logIn("12345678");
        Activity main = toMain();
        Activity task = AppHost.launch(new Intent(main, TaskCenterActivity.class));
        AppHost.waitFor(() -> texts(task).contains("Daily tasks"), 5000);
        System.out.println("TEXTS1:\n" + texts(task));
        RecyclerView daily = task.findViewById(R.id.recycle_daily);
        daily.getChildAt(0).findViewById(R.id.tv_go2).performClick();
        System.out.println("FINISHING " + task.isFinishing());
        main.findViewById(R.id.rlHome).performClick();
        AppHost.waitFor(() -> false, 3000);
        RecyclerView feed = main.findViewById(R.id.rv_news);
        System.out.println("FEED " + feed + " " + (feed == null ? 0 : feed.getChildCount()));
        feed.getChildAt(0).performClick();
        Activity detail = AppHost.followStart(main);
        System.out.println("DETAIL " + detail + " " + detail.getIntent().getExtras());
        AppHost.waitFor(() -> false, 3000);
        android.webkit.WebView web = detail.findViewById(R.id.webView);
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        AppHost.waitFor(() -> false, 1000);
        RecyclerView content = detail.findViewById(R.id.rv_comment);
        System.out.println("CONTENT " + content);
        if (content != null) content.scrollBy(0, 1000);
        for (int k = 0; k < 8; k++) {
            AppHost.waitFor(() -> false, 1000);
            com.valvaza.news.mctnews.utils.NewsReadTask rt = (com.valvaza.news.mctnews.utils.NewsReadTask) org.robolectric.util.ReflectionHelpers.getField(detail, "readTask");
            System.out.println("RT " + rt.getTaskStatus() + " vis=" + detail.findViewById(R.id.percent_view).getVisibility() + " total=" + rt.getSettingNewsTotalReadTime() + " start=" + rt.getStartReadTime() + " prog=" + rt.getOnNewsReadTaskProgress().getProgress() + " sd=" + org.robolectric.util.ReflectionHelpers.getField(detail, "scrollDistance"));
        }
        AppHost.settle();
        System.out.println("STORE: " + StubServer.store().table("coin_records"));
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
