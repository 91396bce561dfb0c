package com.valvaza.news.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctfeedback.activity.UserFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

/**
 * Feedback, reports and dislikes — the device's feedback thread and a message sent from its details page (nothing
 * in the app opens the feedback screen: its explicit intent), an article disliked with two reasons, and the empty
 * message refused. (Reports: ShortVideoTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** From the icon (the splash opens the session), then the feedback screen. */
    private static Activity openFeedback() throws Exception {
        Activity splash = AppHost.openSession();
        assertTrue(StubServer.store().session(ApiConfig.uuid) != null);
        return AppHost.launch(new Intent(splash, UserFeedBackActivity.class));
    }

    private static Activity send(Activity list, String content, String contact) throws Exception {
        list.findViewById(R.id.tvComment).performClick();
        Activity details = AppHost.followStart(list);
        AppHost.type(details, R.id.et_feedback_content, content);
        AppHost.type(details, R.id.et_feedback_concact, contact);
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
        assertEquals("The video tab is slow", stored.get(0).get("content").getAsString());
        assertEquals("012 345 678", stored.get(0).get("contact").getAsString());
        assertEquals("u" + ApiConfig.uuid, stored.get(1).get("owner").getAsString());
    }

    /** The article's "not interested" with two reasons: both reach the stand-in. */
    @Test
    public void articleIsDislikedWithTwoReasons() throws Exception {
        Activity article = AppHost.openNews(AppHost.openMain(), "City library extends its opening hours");
        AppHost.loadPage(article);
        AppHost.tap(article.findViewById(R.id.iv_dislike));
        Dialog dislike = ShadowDialog.getLatestDialog();
        dislike.findViewById(R.id.ll_1).performClick();
        dislike.findViewById(R.id.ll_3).performClick();
        dislike.findViewById(R.id.tv_complete).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("dislikes", "news_id", 16) != null, 5000));
        assertEquals("1,3", StubServer.store().find("dislikes", "news_id", 16).get("nolike_types").getAsString());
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
