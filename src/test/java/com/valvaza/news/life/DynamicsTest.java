package com.valvaza.news.life;

import static com.valvaza.news.life.LifeTabTest.find;
import static com.valvaza.news.life.LifeTabTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.MemberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The dynamic feed (the Life tab's "Newsfeed"), like, collect, forwarding with text, the author's page. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {

    @Test
    public void forwardWithTextShowsInFeedAndOnAuthorsPage() throws Exception {
        Activity feed = openFeed();
        View post = row(find(feed.getWindow().getDecorView(), "football"));
        RecyclerView list = (RecyclerView) post.getParent();
        list.scrollToPosition(2);
        assertTrue(AppHost.waitFor(() -> find(list, "Sunset over the river") != null, 5000));
        list.scrollToPosition(0);
        AppHost.settle();

        AppHost.tap(row(find(list, "football")).findViewById(R.id.ll_like));
        assertTrue(AppHost.waitFor(() -> "1".contentEquals(((TextView) row(find(list, "football")).findViewById(R.id.tvPraise)).getText()), 5000));
        String me = "m" + MemberInfo.getMemberId();
        assertEquals(603, StubServer.store().find("life_likes", "owner", me).get("object_id").getAsInt());
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("coin_records", "owner", "m202") != null, 5000)); // the author's "liked" task

        row(find(list, "football")).performLongClick();
        AppHost.settle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.waitFor(() -> "Favorite".contentEquals(((TextView) menu.findViewById(R.id.tv_collect)).getText()), 5000));
        menu.findViewById(R.id.tv_collect).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("life_collects", "owner", me) != null, 5000));
        menu.findViewById(R.id.tv_forward).performClick();
        Activity forward = AppHost.followStart(feed);
        assertTrue(AppHost.texts(forward.getWindow().getDecorView()).contains("Looking for a football team to join on Sundays"));
        AppHost.type(forward, R.id.editText, "Who wants to join?");
        forward.findViewById(R.id.tvRelease).performClick();
        assertTrue(AppHost.waitFor(forward::isFinishing, 5000));
        JsonObject stored = StubServer.store().find("forwards", "summary", "Who wants to join?");
        assertEquals(603, stored.get("objectId").getAsInt());
        assertEquals(String.valueOf(MemberInfo.getMemberId()), stored.get("memberId").getAsString());

        // a pull on the feed brings the forward on top; its author's avatar opens the author's page
        ((BGARefreshLayout) list.getParent()).beginRefreshing();
        assertTrue(AppHost.waitFor(() -> find(list, "Who wants to join?") != null, 5000));
        assertTrue(find(list.getChildAt(0), "Who wants to join?") != null);
        row(find(list, "Who wants to join?")).findViewById(R.id.view_auth_header).performClick();
        Activity author = AppHost.followStart(feed);
        assertTrue(AppHost.waitFor(() -> find(author.getWindow().getDecorView(), "Who wants to join?") != null, 5000));
        assertEquals("Sokha", ((TextView) author.findViewById(R.id.tv_userName)).getText().toString());
    }

    /** A news forwarded with a text from the News tab tops the feed and the member's own page, which (a media member's) lists her articles. */
    @Test
    public void newsForwardedFromNewsTabShowsInFeedAndOnOwnPage() throws Exception {
        StubServer.store().find("members", "member_id", 201).addProperty("is_media_member", true);
        AppHost.logIn("12345678");
        Activity main = AppHost.openMain();
        AppHost.item(AppHost.find(main.getWindow().getDecorView(), v -> v.getId() == R.id.rv_news && v.isShown()), "Riverside market reopens after renovation").performLongClick();
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forward).performClick();
        Activity forward = AppHost.followStart(main);
        AppHost.type(forward, R.id.editText, "Worth a visit");
        forward.findViewById(R.id.tvRelease).performClick();
        assertTrue(AppHost.waitFor(forward::isFinishing, 5000));

        Activity feed = openFeed(main);
        assertTrue(AppHost.waitFor(() -> find(feed.getWindow().getDecorView(), "Worth a visit") != null, 5000));
        View top = row(find(feed.getWindow().getDecorView(), "Worth a visit"));
        assertEquals(top, ((RecyclerView) top.getParent()).getChildAt(0));
        assertTrue(find(top, "Riverside market reopens after renovation") != null);

        main.findViewById(R.id.rlMine).performClick();
        AppHost.settle();
        AppHost.item(main.findViewById(R.id.recycler_common_tools), main.getString(R.string.mine_common_user_dynamic)).performClick();
        Activity page = AppHost.followStart(main);
        assertTrue(AppHost.waitFor(() -> find(page.getWindow().getDecorView(), "Worth a visit") != null, 5000));
        assertEquals("Posts\nVideos\nLife\nArticles\n", AppHost.texts(page.findViewById(R.id.ll_option)));
        page.findViewById(R.id.tv_article_option).performClick();
        assertTrue(AppHost.waitFor(() -> find(page.getWindow().getDecorView(), "Where to watch the boat races") != null, 5000));
    }

    /** Forwarding as a comment needs a text: without one the screen says so and nothing is forwarded. */
    @Test
    public void forwardAsCommentWithoutTextIsRefused() throws Exception {
        Activity feed = openFeed();
        row(find(feed.getWindow().getDecorView(), "football")).performLongClick();
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forward).performClick();
        Activity forward = AppHost.followStart(feed);
        forward.findViewById(R.id.llPublishComment).performClick();
        forward.findViewById(R.id.tvRelease).performClick();
        AppHost.settle();
        assertEquals(forward.getString(R.string.comment_is_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(forward.isFinishing());
        assertTrue(StubServer.store().table("forwards").isEmpty());
    }

    /** Logged in, the Life tab's "Newsfeed" entrance: the main screen's Life tab with the dynamic feed. */
    static Activity openFeed() throws Exception {
        AppHost.logIn("12345678");
        Activity feed = openFeed(AppHost.openMain());
        AppHost.waitFor(() -> find(feed.getWindow().getDecorView(), "football") != null, 5000);
        return feed;
    }

    static Activity openFeed(Activity main) throws Exception {
        main.findViewById(R.id.rlLife).performClick();
        AppHost.waitFor(() -> find(main.getWindow().getDecorView(), "Newsfeed") != null, 5000);
        row(find(main.getWindow().getDecorView(), "Newsfeed")).performClick();
        return AppHost.followStart(main);
    }
}
