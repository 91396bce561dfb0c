package com.valvaza.news.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.activity.FavoriteActivity;
import com.valvaza.news.mvvm.common.data.model.ShortVideo;
import com.valvaza.news.mvvm.common.widget.RecyclePlVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The short-video feed of the Dynamic tab, each page playing as it is swiped to, like, comments,
 * forward, report and complaint, favourites opened full screen.
 */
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

    /** Whether the player of the page at this position plays. */
    private boolean playing(int position) {
        return ((RecyclePlVideoView) feed.getLayoutManager().findViewByPosition(position).findViewById(R.id.short_video)).isPlaying();
    }

    private String pageTexts() {
        return AppHost.shown(feed.getLayoutManager().findViewByPosition(page()));
    }

    /** Opens the more menu of the page on screen and taps one of its actions; gives the dialog that action opened. */
    private Dialog more(int action) throws Exception {
        AppHost.tap(tab.findViewById(R.id.iv_more));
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
        assertTrue(playing(0));
        swipeUp(feed);
        assertEquals(1, page());
        assertTrue(pageTexts(), pageTexts().contains("Fishing boats coming home"));
        assertTrue(playing(1));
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

        AppHost.finger(feed.getLayoutManager().findViewByPosition(page()).findViewById(R.id.iv_like_count)); // over the player, where it shows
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

    /** A comment on the page on screen and a reply in its thread: stored, listed and counted; the comment liked, then deleted. */
    @Test
    public void commentReplyLikeAndDelete() throws Exception {
        AppHost.logIn("12345678").finish();
        AppHost.tap(feed.getLayoutManager().findViewByPosition(page()).findViewById(R.id.iv_comment));
        send("Lovely colours.");
        JsonObject comment = StubServer.store().find("comments", "content", "Lovely colours.");
        assertEquals("8 306 201", comment.get("target_type") + " " + comment.get("target_id") + " " + comment.get("member_id"));
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.rv_comment) != null).findFirst().get();
        RecyclerView list = sheet.findViewById(R.id.rv_comment);
        assertTrue(AppHost.texts(sheet.getWindow().getDecorView()).startsWith("Comments (1)\nSokha\n"));
        assertEquals("1", AppHost.text(feed.getLayoutManager().findViewByPosition(page()), R.id.tv_comment_count));

        AppHost.item(list, "Lovely colours.").performClick();
        AppHost.settle();
        Dialog thread = ShadowDialog.getLatestDialog();
        thread.findViewById(R.id.tv_comment_view).performClick();
        send("Thank you!");
        JsonObject reply = StubServer.store().find("comments", "content", "Thank you!");
        assertEquals("2 " + comment.get("review_id"), reply.get("target_type") + " " + reply.get("target_id"));
        String shown = AppHost.texts(thread.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("Comments (1)\n") && shown.contains("Thank you!"));
        AppHost.tap(thread.findViewById(R.id.ibtn_back));
        AppHost.settle();
        assertEquals("1 comments", AppHost.text(AppHost.item(list, "Lovely colours."), R.id.tv_comment_count));

        AppHost.item(list, "Lovely colours.").findViewById(R.id.tv_like_count).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("praises", "target_id", comment.get("review_id")).size() == 1, 10000));
        assertEquals("1", AppHost.text(AppHost.item(list, "Lovely colours."), R.id.tv_like_count));

        AppHost.tap(AppHost.item(list, "Lovely colours.").findViewById(R.id.tv_delete_comment));
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("comments", "member_id", 201).isEmpty(), 10000));
        AppHost.settle();
        assertTrue(AppHost.texts(sheet.getWindow().getDecorView()).startsWith("Comments (0)\n"));
        assertEquals("0", AppHost.text(feed.getLayoutManager().findViewByPosition(page()), R.id.tv_comment_count));
    }

    /** The tab's search icon opens its search bar; the word typed there is searched from the bar's Search, both tapped where they show. */
    @Test
    public void searchFromTheTab() throws Exception {
        AppHost.finger(tab.findViewById(R.id.iv_search_short_video));
        ((TextView) tab.findViewById(R.id.et_search)).setText("temple");
        AppHost.finger(tab.findViewById(R.id.tv_search));
        Activity search = AppHost.followStart(main);
        assertEquals("temple", search.getIntent().getStringExtra("keyword"));
    }

    /** The page on screen forwarded with a remark from the more menu: the forward is kept as the member's. */
    @Test
    public void forwardWithRemark() throws Exception {
        AppHost.logIn("12345678").finish();
        more(R.id.tv_more_republish);
        Activity forward = AppHost.followStart(main);
        AppHost.type(forward, R.id.editText, "Look at these colours");
        forward.findViewById(R.id.tvRelease).performClick();
        assertTrue(AppHost.waitFor(forward::isFinishing, 10000));
        JsonObject stored = StubServer.store().find("forwards", "summary", "Look at these colours");
        assertEquals("8 306 201", stored.get("sourceType") + " " + stored.get("objectId") + " " + stored.get("memberId").getAsString());
    }

    /**
     * The author's videos, opened from the page's avatar: their feedback dialog shows its confirm button only once the complaint
     * is chosen; the complaint with the reason picked is stored.
     */
    @Test
    public void complaintWithReason() throws Exception {
        feed.getLayoutManager().findViewByPosition(page()).findViewById(R.id.iv_avatar).performClick();
        Activity author = AppHost.followStart(main);
        RecyclerView videos = author.findViewById(R.id.rv_short_video_list);
        assertTrue(AppHost.waitFor(() -> videos.getAdapter().getItemCount() > 0, 10000));
        AppHost.tap(AppHost.row(videos, 0).findViewById(R.id.iv_close));
        AppHost.settle();
        Dialog feedback = ShadowDialog.getLatestDialog();
        View sure = feedback.findViewById(R.id.tv_sure);
        assertFalse(sure.isShown());
        RecyclerView choices = feedback.findViewById(R.id.rv_feedback);
        AppHost.item(choices, main.getString(R.string.complaint_bad_msg)).performClick();
        AppHost.settle();
        assertTrue(sure.isShown());
        AppHost.item(choices, "Fake news").performClick();
        sure.performClick();
        assertTrue(AppHost.waitFor(() -> !StubServer.store().table("reports").isEmpty(), 10000));
        JsonObject stored = StubServer.store().table("reports").get(0);
        assertEquals("306 8 35 Fake news", stored.get("objectId").getAsString() + " " + stored.get("objectType") + " " + stored.get("reasonId") + " " + stored.get("reasonContent").getAsString());
    }

    /** An author's video opened full screen from their page stays first when their next videos are swiped to after it. */
    @Test
    public void authorsNextPageFollowsTheOpenedVideo() throws Exception {
        for (int i = 1; i <= 10; i++) {
            JsonObject older = StubServer.store().find("short_videos", "news_id", 303).deepCopy();
            older.addProperty("news_id", 310 + i);
            older.addProperty("title", "Older video " + i);
            older.addProperty("release_timestamp", 1717400000000L - i);
            StubServer.store().table("short_videos").add(older);
        }
        feed.getLayoutManager().findViewByPosition(page()).findViewById(R.id.iv_avatar).performClick();
        Activity author = AppHost.followStart(main);
        RecyclerView videos = author.findViewById(R.id.rv_short_video_list);
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) videos.getAdapter();
        assertTrue(AppHost.waitFor(() -> listed.getData().size() >= 3, 10000));
        AppHost.settle();
        int last = listed.getData().size() - 1; // the last row shown, opened where it is
        String opened = ((ShortVideo) listed.getData().get(last)).getTitle();
        videos.findViewHolderForAdapterPosition(last).itemView.performClick();
        Activity player = AppHost.followStart(author);
        RecyclerView pages = player.findViewById(R.id.rv_short_video);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) pages.getAdapter();
        assertTrue(AppHost.waitFor(() -> shown.getData().size() == 1, 10000));
        swipeUp(pages);
        assertTrue(AppHost.waitFor(() -> shown.getData().size() > 1, 10000));
        assertEquals(opened, ((ShortVideo) shown.getData().get(0)).getTitle());
    }

    /** The comment screen the app opened: the text typed and sent; back on the feed. */
    private void send(String text) throws Exception {
        AppHost.settle();
        Activity write = AppHost.followStart(main);
        AppHost.type(write, R.id.et_comment_input, text);
        write.findViewById(R.id.tv_comment_push).performClick();
        assertTrue(AppHost.waitFor(write::isFinishing, 10000));
        AppHost.settle();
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
