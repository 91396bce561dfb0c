package com.valvaza.news.mctchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctdb.ChannelRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/** The News tab's channels and their lists, from the start, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    /** Channels chosen in ChannelActivity are kept by the stand-in and come back as the News tab's tabs. */
    @Test
    public void chosenChannelsBecomeNewsTabs() throws Exception {
        Activity main = AppHost.openMain();
        Activity channels = openChannels(main);
        tap(channels, "Sport"); // a recommended channel joins mine
        tap(channels, "Edit");
        tap(channels, "World"); // in edit mode one of mine goes back
        tap(channels, "Done");
        channels.findViewById(R.id.iv_close).performClick();
        assertTrue(AppHost.waitFor(() -> stored().equals(Arrays.asList(1, 2, 4, 5)), 10000));
        assertEquals("Recommend\nLocal\nTechnology\nSport\n", AppHost.texts(main.findViewById(R.id.tabLayout)));
        LitePal.deleteAll(ChannelRecord.class); // the app reinstalled: the tabs can only come from the stand-in
        Activity again = AppHost.openMain(); // the user opens the app again
        assertEquals("Recommend\nLocal\nTechnology\nSport\n", AppHost.texts(again.findViewById(R.id.tabLayout)));
        AppHost.find(again.findViewById(R.id.tabLayout), v -> v.hasOnClickListeners() && AppHost.texts(v).equals("Sport\n")).performClick();
        List<String> sport = Arrays.asList("Boxing champion defends his title", "Marathon draws runners from twenty countries", "National team wins the qualifier");
        assertTrue(AppHost.waitFor(() -> AppHost.find(again.findViewById(R.id.viewPager), // the Sport channel's news, and only those
                v -> v.getId() == R.id.rv_news && titles((RecyclerView) v).equals(sport)) != null, 10000));
    }

    /** The first channel's list pages through the stand-in's news, a pull brings news published since, a dislike takes one out. */
    @Test
    public void listPagesRefreshesAndTakesDislikes() throws Exception {
        Activity main = AppHost.openMain();
        RecyclerView list = main.findViewById(R.id.rv_news);
        assertEquals(10, titles(list).size()); // the pinned news and the first page
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppHost.waitFor(() -> titles(list).size() == 20, 10000)); // load more: the channel's other news
        JsonObject published = StubServer.store().find("news", "news_id", 1).deepCopy();
        published.addProperty("news_id", 21);
        published.addProperty("title", "Ferry service resumes after the storm");
        StubServer.store().table("news").add(published);
        list.scrollToPosition(0);
        pull(main.findViewById(R.id.refresh_layout));
        assertTrue(AppHost.waitFor(() -> titles(list).get(1).equals("Ferry service resumes after the storm"), 10000));

        int row = titles(list).indexOf("Photos: lantern festival by the river");
        AppHost.row(list, row).findViewById(R.id.ivDelete).performClick();
        Dialog dislike = ShadowDialog.getLatestDialog();
        dislike.findViewById(R.id.ll_2).performClick();
        dislike.findViewById(R.id.tv_complete).performClick();
        assertTrue(AppHost.waitFor(() -> !titles(list).contains("Photos: lantern festival by the river"), 10000));
        assertEquals("2", StubServer.store().find("dislikes", "news_id", 20).get("nolike_types").getAsString());
        pull(main.findViewById(R.id.refresh_layout)); // the stand-in leaves it out from now on
        assertTrue(AppHost.waitFor(() -> titles(list).size() == 10, 10000));
        assertFalse(titles(list).contains("Photos: lantern festival by the river"));
    }

    /** A tap on the fixed first channel in edit mode is refused: it stays the first tab. */
    @Test
    public void fixedChannelCannotBeRemoved() throws Exception {
        Activity main = AppHost.openMain();
        Activity channels = openChannels(main);
        tap(channels, "Edit");
        tap(channels, "Recommend");
        tap(channels, "Done");
        channels.findViewById(R.id.iv_close).performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(channels.findViewById(R.id.recyclerView)).startsWith("My channels\nEdit\nRecommend\n"));
        assertEquals("Recommend\nLocal\nWorld\nTechnology\n", AppHost.texts(main.findViewById(R.id.tabLayout)));
    }

    /** The follow channel, chosen in ChannelActivity, lists the members' dynamics from the stand-in, newest first. */
    @Test
    public void followChannelListsDynamics() throws Exception {
        Activity main = AppHost.openMain();
        Activity channels = openChannels(main);
        tap(channels, "Following");
        channels.findViewById(R.id.iv_close).performClick();
        AppHost.settle();
        AppHost.find(main.findViewById(R.id.tabLayout), v -> v.hasOnClickListeners() && AppHost.texts(v).equals("Following\n")).performClick();
        AppHost.settle();
        RecyclerView list = AppHost.find(main.findViewById(R.id.viewPager), v -> v.getId() == R.id.rvFollow && v.isShown());
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() > 1, 10000));
        List<String> shown = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            TextView content = AppHost.row(list, p).findViewById(R.id.tvContent); // none in the load-more row
            if (content != null) shown.add(content.getText().toString());
        }
        assertEquals(Arrays.asList("Looking for a football team to join on Sundays", "Street food tour: twelve stalls in one evening",
                "Sunset over the river tonight"), shown);
    }

    /** Offline, ChannelActivity still lists the saved channels. */
    @Test
    public void savedChannelsShowOffline() throws Exception {
        Activity main = AppHost.openMain(); // online: the News tab's channels are saved
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null); // the device goes offline
        main.findViewById(R.id.iv_channel).performClick();
        Activity channels = AppHost.followStart(main);
        AppHost.settle();
        String shown = AppHost.texts(channels.findViewById(R.id.recyclerView));
        assertTrue(shown, shown.startsWith("My channels\nEdit\nRecommend\n") && shown.contains("Sport"));
    }

    private static Activity openChannels(Activity main) throws Exception {
        main.findViewById(R.id.iv_channel).performClick();
        Activity channels = AppHost.followStart(main);
        AppHost.waitFor(() -> AppHost.texts(channels.findViewById(R.id.recyclerView)).contains("Sport"), 10000);
        return channels;
    }

    /** Taps the item of the channel list that shows this text (in the header row, its button). */
    private static void tap(Activity channels, String text) throws Exception {
        RecyclerView list = channels.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            View hit = item instanceof LinearLayout ? ((ViewGroup) item).getChildAt(1) : item;
            if (AppHost.texts(hit).equals(text + "\n")) {
                hit.performClick();
                AppHost.settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + AppHost.texts(list));
    }

    /** The channel ids the stand-in keeps for this device, in their order. */
    private static List<Integer> stored() {
        List<JsonObject> rows = StubServer.store().where("my_channels", "owner", "u" + ApiConfig.uuid);
        rows.sort((a, b) -> a.get("sort_order").getAsInt() - b.get("sort_order").getAsInt());
        List<Integer> ids = new ArrayList<>();
        for (JsonObject r : rows) ids.add(r.get("channel_id").getAsInt());
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (ChannelListBean b : ((BaseQuickAdapter<ChannelListBean, ?>) list.getAdapter()).getData()) titles.add(b.getTitle());
        return titles;
    }

    /** A finger pulling the list down. */
    private static void pull(View refresh) throws Exception {
        AppHost.swipe(refresh, 20, 420);
    }
}
