package com.valvaza.news.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.video.WatchVideoTest;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** A comment and a reply on an article are stored and counted; a like and a delete take effect. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Test
    public void commentReplyLikeAndDelete() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("12345678").finish();
        Activity article = AppHost.openNews(main, "City library extends its opening hours");
        AppHost.loadPage(article);
        RecyclerView comments = AppHost.find(article.getWindow().getDecorView(), v -> v.getId() == R.id.rv_comment && v.isShown());
        AppHost.item(comments, "Good for students before exams.");
        assertEquals("2", AppHost.text(article.findViewById(R.id.bottomBar), R.id.tv_comment_count));

        send(article, article.findViewById(R.id.etComment), "See you at the library.");
        assertEquals(1, StubServer.store().select("comments", c -> c.get("member_id").getAsInt() == 201
                && c.get("target_id").getAsInt() == 16 && c.get("content").getAsString().equals("See you at the library.")).size());
        assertEquals("Sokha", AppHost.text(AppHost.item(comments, "See you at the library."), R.id.tv_name));
        assertEquals("3", AppHost.text(article.findViewById(R.id.bottomBar), R.id.tv_comment_count));

        AppHost.item(comments, "Is it open on Sundays too?").performClick();
        AppHost.settle();
        Dialog thread = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(thread.getWindow().getDecorView()).contains("Yes, from noon."));
        send(article, thread.findViewById(R.id.tv_comment_view), "Thanks!");
        assertEquals(1, StubServer.store().select("comments", c -> c.get("target_type").getAsInt() == 2
                && c.get("target_id").getAsInt() == 4 && c.get("content").getAsString().equals("Thanks!")).size());
        String shown = AppHost.texts(thread.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("Comments (2)\n") && shown.contains("Thanks!"));
        AppHost.tap(thread.findViewById(R.id.ibtn_back));
        AppHost.settle();
        assertEquals("2 comments", AppHost.text(AppHost.item(comments, "Is it open on Sundays too?"), R.id.tv_comment_count));

        AppHost.item(comments, "Good for students before exams.").findViewById(R.id.tv_like_count).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("praises", "target_id", 3).size() == 1, 10000));
        assertEquals("1", AppHost.text(AppHost.item(comments, "Good for students before exams."), R.id.tv_like_count));

        AppHost.tap(AppHost.item(comments, "See you at the library.").findViewById(R.id.tv_delete_comment));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("comments", "content", "See you at the library.").isEmpty(), 10000));
        AppHost.settle();
        assertFalse(AppHost.texts(article.getWindow().getDecorView()).contains("See you at the library."));
        assertEquals("2", AppHost.text(article.findViewById(R.id.bottomBar), R.id.tv_comment_count));
    }

    /** On a live, a comment and a reply in its thread are stored and counted; the comment liked, then deleted. */
    @Test
    public void liveCommentReplyLikeAndDelete() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("12345678").finish();
        Activity live = WatchVideoTest.openLive(main, new ArrayList<>());
        send(live, live.findViewById(R.id.etComment), "Go blue boat!");
        JsonObject comment = StubServer.store().find("comments", "content", "Go blue boat!");
        assertEquals("10001 1 201", comment.get("target_type") + " " + comment.get("target_id") + " " + comment.get("member_id"));
        RecyclerView comments = AppHost.find(live.getWindow().getDecorView(), v -> v.getId() == R.id.rv_comment && v.isShown());
        assertEquals("Sokha", AppHost.text(AppHost.item(comments, "Go blue boat!"), R.id.tv_name));
        assertEquals("1", AppHost.text(live.findViewById(R.id.layout_news_bottom), R.id.tv_comment_count));

        send(live, AppHost.item(comments, "Go blue boat!"), "It won!");
        JsonObject reply = StubServer.store().find("comments", "content", "It won!");
        assertEquals("2 " + comment.get("review_id"), reply.get("target_type") + " " + reply.get("target_id"));
        String thread = AppHost.texts(live);
        assertTrue(thread, thread.contains("It won!\n") && thread.contains("Comments (1)\n"));
        AppHost.tap(AppHost.find(live.getWindow().getDecorView(), v -> v.getId() == R.id.ibtn_back && v.isShown()));
        AppHost.settle();
        assertEquals("1 comments", AppHost.text(AppHost.item(comments, "Go blue boat!"), R.id.tv_comment_count));

        AppHost.item(comments, "Go blue boat!").findViewById(R.id.tv_like_count).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("praises", "target_id", comment.get("review_id")).size() == 1, 10000));
        assertEquals("1", AppHost.text(AppHost.item(comments, "Go blue boat!"), R.id.tv_like_count));

        AppHost.tap(AppHost.item(comments, "Go blue boat!").findViewById(R.id.tv_delete_comment));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("comments", "member_id", 201).isEmpty(), 10000));
        AppHost.settle();
        assertFalse(AppHost.texts(comments).contains("Go blue boat!"));
        assertFalse(live.findViewById(R.id.layout_news_bottom).findViewById(R.id.tv_comment_count).isShown()); // no count: none left
        live.finish(); // left as a user leaves it: its player, still preparing, would act on into the next test
        AppHost.settle();
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        Activity article = AppHost.openNews(AppHost.openMain(), "City library extends its opening hours");
        AppHost.loadPage(article);
        AppHost.tap(article.findViewById(R.id.etComment));
        Activity write = AppHost.followStart(article);
        write.findViewById(R.id.tv_comment_push).performClick();
        AppHost.settle();
        assertFalse(write.isFinishing());
        assertNull(shadowOf(write).getNextStartedActivity()); // not even the login screen a guest's comment opens
        assertEquals(2, StubServer.store().where("comments", "target_id", 16).size());
    }

    /** A finger held on a comment opens its copy and report menu only; on lifting it, the comment's thread does not open over the menu. */
    @Test
    public void longPressOnCommentOpensOnlyItsMenu() throws Exception {
        Activity article = AppHost.openNews(AppHost.openMain(), "City library extends its opening hours");
        AppHost.loadPage(article);
        RecyclerView comments = AppHost.find(article.getWindow().getDecorView(), v -> v.getId() == R.id.rv_comment && v.isShown());
        View row = AppHost.item(comments, "Is it open on Sundays too?");
        View info = row.findViewById(R.id.ll_comment_info); // the finger on the blank end of the comment's time line
        int[] at = new int[2], in = new int[2];
        row.getLocationInWindow(at);
        info.getLocationInWindow(in);
        float x = in[0] - at[0] + info.getWidth() - 5, y = in[1] - at[1] + info.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        AppHost.passTime(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle();
        String menu = AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(menu, menu.contains(article.getString(R.string.copy) + "\n") && menu.contains(article.getString(R.string.report) + "\n"));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && AppHost.texts(shown.getWindow().getDecorView()).contains("Yes, from noon."));
        }
    }

    /** Taps the view that opens the comment screen, types the text and sends it; back on the screen underneath. */
    private static void send(Activity under, View opener, String text) throws Exception {
        if (opener.hasOnClickListeners()) opener.performClick();
        else AppHost.tap(opener);
        Activity write = AppHost.followStart(under);
        AppHost.type(write, R.id.et_comment_input, text);
        write.findViewById(R.id.tv_comment_push).performClick();
        assertTrue(AppHost.waitFor(write::isFinishing, 10000));
        AppHost.settle();
    }
}
