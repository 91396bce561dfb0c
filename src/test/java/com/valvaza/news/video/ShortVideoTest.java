package com.valvaza.news.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.activity.FavoriteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Issue 18: the short-video feed of the Dynamic tab, swiping through it, like, report, favourites opened full screen. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    private Activity main;
    private View tab;
    private RecyclerView feed;

    @Before
    public void openFeed() throws Exception {
        main = AppHost.openMain();
        main.findViewById(R.id.rlDynamic).performClick();
        tab = main.findViewById(R.id.cl_parent);
        feed = tab.findViewById(R.id.rv_short_video);
        assertTrue(AppHost.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1, 10000));
    }

    /** The position of the page on screen. */
    private int page() {
        return ((LinearLayoutManager) feed.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    private String pageTexts() {
        return AppHost.shown(feed.getLayoutManager().findViewByPosition(page()));
    }

    /** Opens the more menu of the page on screen and taps one of its actions; gives the dialog that action opened. */
    private Dialog more(int action) throws Exception {
        tab.findViewById(R.id.iv_more).performClick();
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        AppHost.settle();
        return ShadowDialog.getLatestDialog();
    }

    /** A finger drawn from the lower to the upper part of the view, then the time for it to settle. */
    private static void swipeUp(View view) throws InterruptedException {
        AppHost.swipe(view, view.getHeight() * 0.8f, view.getHeight() * 0.2f);
    }

    private void submit(Dialog report) {
        String submit = main.getString(R.string.confirm_submit);
        AppHost.find(report.getWindow().getDecorView(), v -> v instanceof TextView && submit.contentEquals(((TextView) v).getText())).performClick();
    }

    @Test
    public void swipeThroughLikeAndReport() throws Exception {
        // the first batch, newest first: the first of it is kept for the next start, the others shown full screen
        assertEquals(0, page());
        assertTrue(pageTexts(), pageTexts().contains("Painting a temple mural"));
        swipeUp(feed);
        assertEquals(1, page());
        assertTrue(pageTexts(), pageTexts().contains("Fishing boats coming home"));
        // swiping on at the end of the batch brings the next one
        int shown = feed.getAdapter().getItemCount();
        swipeUp(feed);
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("sv_cursors", "list", "recommend").get("given").getAsInt() == 6, 10000));
        assertTrue(AppHost.waitFor(() -> feed.getAdapter().getItemCount() > shown, 10000));
        if (page() == 1) {
            swipeUp(feed); // the swipe came to rest on the last page before the batch arrived
        }
        assertEquals(2, page());
        assertTrue(pageTexts(), pageTexts().contains("Kids dancing at the festival"));

        feed.getLayoutManager().findViewByPosition(page()).findViewById(R.id.iv_like_count).performClick();
        assertTrue(AppHost.waitFor(() -> !StubServer.store().where("sv_praises", "news_id", 304).isEmpty(), 10000));
        assertTrue(AppHost.waitFor(() -> pageTexts().startsWith("1\n"), 10000));

        Dialog report = more(R.id.tv_more_report_news);
        ListView reasons = (ListView) AppHost.find(report.getWindow().getDecorView(), v -> v instanceof ListView);
        assertTrue(AppHost.waitFor(() -> reasons.getCount() == 3, 10000));
        reasons.setItemChecked(1, true);
        submit(report);
        assertTrue(AppHost.waitFor(() -> !StubServer.store().table("reports").isEmpty(), 10000));
        JsonObject stored = StubServer.store().table("reports").get(0);
        assertEquals("304", stored.get("objectId").getAsString());
        assertEquals(42, stored.get("reasonId").getAsInt());
        assertTrue(AppHost.waitFor(() -> !report.isShowing(), 10000));
    }

    /** Two favourites of the feed, in the favourites' short-video tab; one opened full screen, swiped to the next, liked. */
    @Test
    public void favouritesOpenFullScreen() throws Exception {
        for (long id : new long[]{306, 305}) {
            more(R.id.tv_more_favorite);
            assertTrue(AppHost.waitFor(() -> !StubServer.store().where("sv_favourites", "news_id", id).isEmpty(), 10000));
            swipeUp(feed);
        }
        assertEquals(103, StubServer.store().find("sv_favourites", "news_id", 306).get("author_id").getAsLong());

        Activity favourites = AppHost.launch(new Intent(main, FavoriteActivity.class));
        ((ViewPager) favourites.findViewById(R.id.vp_favorite_content)).setCurrentItem(1);
        RecyclerView kept = favourites.findViewById(R.id.rv_short_video_history_favorite_list);
        assertTrue(AppHost.waitFor(() -> kept.getAdapter().getItemCount() >= 2, 10000));
        assertTrue(AppHost.texts(kept).matches("(?s)Fishing boats coming home\n.*Painting a temple mural\n.*"));
        kept.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity player = AppHost.followStart(favourites);
        RecyclerView pages = player.findViewById(R.id.rv_short_video);
        LinearLayoutManager layout = (LinearLayoutManager) pages.getLayoutManager();
        AppHost.settle();
        assertEquals(0, layout.findLastCompletelyVisibleItemPosition());
        assertTrue(AppHost.texts(layout.findViewByPosition(0)).contains("Fishing boats coming home"));
        swipeUp(pages);
        assertEquals(1, layout.findLastCompletelyVisibleItemPosition());
        View second = layout.findViewByPosition(1);
        assertTrue(AppHost.texts(second).contains("Painting a temple mural"));
        second.findViewById(R.id.iv_like_count).performClick();
        assertTrue(AppHost.waitFor(() -> !StubServer.store().where("sv_praises", "news_id", 306).isEmpty(), 10000));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(second).startsWith("1\n"), 10000));
    }

    /** Submitting a report without picking a reason sends nothing and leaves the dialog open. */
    @Test
    public void reportNeedsAReason() throws Exception {
        Dialog report = more(R.id.tv_more_report_news);
        submit(report);
        AppHost.waitFor(() -> false, 1000);
        assertTrue(report.isShowing());
        assertTrue(StubServer.store().table("reports").isEmpty());
    }
}
