package com.valvaza.news.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctvideo.activity.VideoDetailActivity;
import com.valvaza.news.mctvideo.activity.VideoLiveDetailActivity;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.fragment.VideoFragment;
import com.valvaza.news.video.adapter.VideoNewsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The Video tab's channels and lists, a video's detail with its related videos, play count, like and dislike; a live. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {

    private static Fragment videoTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) return f;
        }
        throw new AssertionError("no Video tab");
    }

    /** The video a test opened, left after it as a user leaves it: its player, still preparing, would act on into the next test. */
    private static Activity opened;

    @After
    public void leaveVideo() throws InterruptedException {
        if (opened != null) opened.finish();
        opened = null;
        AppHost.settle();
    }

    /** The Video tab from the start; the first video of its first channel, opened from the list. */
    private static Activity openFirstVideo(StringBuilder tabTexts, List<String> listed) throws Exception {
        Activity main = AppHost.openMain();
        main.findViewById(R.id.rlVideo).performClick();
        View tab = videoTab(main).getView();
        assertTrue(AppHost.waitFor(() -> tab.findViewById(R.id.rv_video_news) != null
                && ((RecyclerView) tab.findViewById(R.id.rv_video_news)).getAdapter().getItemCount() > 1, 10000));
        RecyclerView list = tab.findViewById(R.id.rv_video_news);
        tabTexts.append(AppHost.shown(tab));
        for (VideoNews v : ((VideoNewsAdapter) list.getAdapter()).getData()) listed.add(v.getTitle());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppHost.followStart(main);
        assertTrue(detail instanceof VideoDetailActivity);
        return opened = detail;
    }

    /**
     * The detail shows the play its start counted (760 in the data). The start's count and the detail are asked for
     * at once: where the count's answer comes after the detail, which already holds it, the screen adds it once more.
     */
    private static boolean playCounted(Activity detail) {
        return ((TextView) detail.findViewById(R.id.tv_video_play_times)).getText().toString().matches("76[12] plays");
    }

    @Test
    public void channelsListDetailRelatedAndLike() throws Exception {
        StringBuilder tab = new StringBuilder();
        List<String> listed = new ArrayList<>();
        Activity detail = openFirstVideo(tab, listed);
        // the channels, and the first page of the first one (newest first, 3 a page), come from the stand-in
        assertTrue(tab.toString(), tab.toString().matches("(?s).*Hot\nTravel\nFood\nLive\n.*"));
        assertEquals(Arrays.asList("City cycling tour", "Boat race highlights", "Sunrise over the temples"), listed);

        JsonObject video = StubServer.store().find("news", "news_id", 107);
        View screen = detail.getWindow().getDecorView();
        // starting the video counts a play in the store and on the screen
        assertTrue(AppHost.waitFor(() -> playCounted(detail), 10000));
        assertEquals(761, video.get("play_count").getAsInt());
        String shown = AppHost.texts(screen);
        assertTrue(shown, shown.contains("City cycling tour"));
        assertFalse(detail.findViewById(R.id.tv_video_live_status).isShown()); // a plain video is no live
        // related: the other videos of its channels, newest first
        assertTrue(shown, shown.matches("(?s).*Coffee farms in the hills\n.*A day on the islands\n.*Boat race highlights\n.*Sunrise over the temples\n.*"));

        TextView like = detail.findViewById(R.id.tv_like_count);
        like.performClick();
        assertTrue(AppHost.waitFor(() -> !StubServer.store().where("praises", "target_id", 107).isEmpty(), 10000));
        assertTrue(AppHost.waitFor(() -> "1".contentEquals(like.getText()), 10000));
        assertTrue(like.isSelected());
    }

    /** The detail's bottom bar lies in the window: the video is favourited from it where it shows. */
    @Test
    public void favouriteFromTheShownBar() throws Exception {
        Activity detail = openFirstVideo(new StringBuilder(), new ArrayList<>());
        assertTrue(AppHost.waitFor(() -> playCounted(detail), 10000));
        AppHost.finger(detail.findViewById(R.id.flFavorite));
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("favourites", "news_id", 107).size() == 1, 10000));
    }

    /** The Video tab's Live channel, its lives first (their titles into listed); the first one, opened from the list. */
    public static Activity openLive(Activity main, List<String> listed) throws Exception {
        main.findViewById(R.id.rlVideo).performClick();
        Fragment videoTab = videoTab(main);
        assertTrue(AppHost.waitFor(() -> videoTab.getChildFragmentManager().getFragments().size() == 4, 10000));
        ((ViewPager) videoTab.getView().findViewById(R.id.vp_content)).setCurrentItem(3);
        RecyclerView list = videoTab.getChildFragmentManager().getFragments().get(3).getView().findViewById(R.id.rv_video_news);
        assertTrue(AppHost.waitFor(() -> ((VideoNewsAdapter) list.getAdapter()).getData().size() == 4, 10000));
        for (VideoNews v : ((VideoNewsAdapter) list.getAdapter()).getData()) listed.add(v.getTitle());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity live = AppHost.followStart(main);
        assertTrue(live instanceof VideoLiveDetailActivity);
        return live;
    }

    /** The Live channel: its lives first; the one on air opens with its counts, and a like lands and shows. */
    @Test
    public void liveChannelLike() throws Exception {
        List<String> listed = new ArrayList<>();
        Activity live = opened = openLive(AppHost.openMain(), listed);
        assertEquals(Arrays.asList("Live: water festival boat races", "Live: the evening news", "Concert in the park", "Replay: the new bridge opens"), listed);
        View screen = live.getWindow().getDecorView();
        // opening it counts a view: 40 in the data, 41 now
        assertTrue(AppHost.waitFor(() -> AppHost.texts(screen).contains("41 plays"), 10000));
        assertTrue(AppHost.texts(screen).contains("World Report"));
        TextView like = live.findViewById(R.id.tv_like_count);
        like.performClick();
        assertTrue(AppHost.waitFor(() -> !StubServer.store().where("live_likes", "live_id", 1).isEmpty(), 10000));
        assertTrue(AppHost.waitFor(() -> "1".contentEquals(like.getText()), 10000));
    }

    /** Back on the Live channel from a live, the lives' states are followed again: one that ended meanwhile shows so. */
    @Test
    public void liveStatesFollowedAgainOnReturn() throws Exception {
        Activity main = AppHost.openMain();
        openLive(main, new ArrayList<>()).finish();
        AppHost.returnTo(main);
        RecyclerView list = videoTab(main).getChildFragmentManager().getFragments().get(3).getView().findViewById(R.id.rv_video_news);
        AppHost.row(list, 1); // the evening news, waiting
        StubServer.store().find("lives", "live_id", 2).addProperty("status", 2);
        assertTrue(AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null && main.getString(R.string.live_end)
                .equals(AppHost.text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_live_status)), 10000));
    }

    /** A like is refused while the video is disliked: the dislike is stored, the like is not. */
    @Test
    public void likeRefusedWhileDisliked() throws Exception {
        Activity detail = openFirstVideo(new StringBuilder(), new ArrayList<>());
        assertTrue(AppHost.waitFor(() -> playCounted(detail), 10000));
        detail.findViewById(R.id.tv_dislike_count).performClick();
        assertTrue(AppHost.waitFor(() -> !StubServer.store().where("treads", "news_id", 107).isEmpty(), 10000));

        TextView like = detail.findViewById(R.id.tv_like_count);
        like.performClick();
        AppHost.settle();
        assertEquals(detail.getString(R.string.already_dislike), ShadowToast.getTextOfLatestToast());
        assertTrue(!like.isSelected());
        assertTrue(StubServer.store().where("praises", "target_id", 107).isEmpty());
    }
}
