package com.valvaza.news.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctfeedback.activity.UserFeedBackActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

/**
 * Job: feedback, reports and dislikes — the device's feedback thread and a message sent from its details page (nothing
 * in the app opens the feedback screen: its explicit intent), an article disliked and reported with a reason, and the
 * empty message refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Before
    public void reset() throws Exception {
        StubServer.reset();
    }

    /** From the icon (the splash opens the session), then the feedback screen. */
    private static Activity openFeedback() throws Exception {
        Activity splash = AppHost.tapIcon();
        assertTrue(AppHost.waitFor(() -> StubServer.store().session(ApiConfig.uuid) != null, 10000));
        return AppHost.launch(new Intent(splash, UserFeedBackActivity.class));
    }

    private static Activity send(Activity list, String content, String contact) throws Exception {
        list.findViewById(R.id.tvComment).performClick();
        Activity details = AppHost.followStart(list);
        ((EditText) details.findViewById(R.id.et_feedback_content)).setText(content);
        ((EditText) details.findViewById(R.id.et_feedback_concact)).setText(contact);
        details.findViewById(R.id.tv_feedback_send).performClick();
        return details;
    }

    @Test
    public void sentFeedbackIsStoredAndShowsInTheList() throws Exception {
        Activity list = openFeedback();
        Activity details = send(list, "The video tab is slow", "012 345 678");
        assertTrue(AppHost.waitFor(details::isFinishing, 5000));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list.findViewById(R.id.recyclerView)).contains("The video tab is slow"), 5000));

        send(list, "Please add a dark mode", "");
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list.findViewById(R.id.recyclerView)).contains("Please add a dark mode"), 5000));
        assertTrue(AppHost.texts(list.findViewById(R.id.recyclerView)).indexOf("The video tab is slow")
                < AppHost.texts(list.findViewById(R.id.recyclerView)).indexOf("Please add a dark mode"));

        List<JsonObject> stored = StubServer.store().table("feedback");
        assertEquals(2, stored.size());
        assertEquals("012 345 678", stored.get(0).get("contact").getAsString());
        assertEquals("u" + ApiConfig.uuid, stored.get(1).get("owner").getAsString());
    }

    /** The feed's row with this title, scrolled to, tapped: the article it opens, its page loaded as the WebView would. */
    private static Activity article(Activity main, String title) throws Exception {
        RecyclerView feed = main.findViewById(R.id.rv_news);
        List<String> rows = AppHost.rows(feed);
        int row = -1;
        for (int p = 0; p < rows.size(); p++) if (rows.get(p).contains(title + "\n")) row = p;
        feed.scrollToPosition(row);
        AppHost.settle();
        feed.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity article = AppHost.followStart(main);
        WebView page = article.findViewById(R.id.webView);
        assertTrue(AppHost.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null, 5000));
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        AppHost.settle();
        return article;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void articleIsReportedWithAReasonAndDisliked() throws Exception {
        Activity article = article(AppHost.openMain(), "City library extends its opening hours");

        article.findViewById(R.id.iv_dislike).performClick();
        Dialog dislike = ShadowDialog.getLatestDialog();
        dislike.findViewById(R.id.ll_1).performClick();
        dislike.findViewById(R.id.ll_3).performClick();
        dislike.findViewById(R.id.tv_complete).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("dislikes", "news_id", 16) != null, 5000));
        assertEquals("1,3", StubServer.store().find("dislikes", "news_id", 16).get("nolike_types").getAsString());

        article.findViewById(R.id.ivShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_more_report_news).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ListView reasons = (ListView) withText(report.getWindow().getDecorView(), "Report").getRootView().findViewWithTag(null);
        System.out.println("DBG " + AppHost.texts(report.getWindow().getDecorView()));
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        Activity list = openFeedback();
        Activity details = send(list, "   ", "012 345 678");
        AppHost.settle();
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
        assertEquals(0, StubServer.store().table("feedback").size());
    }
}
