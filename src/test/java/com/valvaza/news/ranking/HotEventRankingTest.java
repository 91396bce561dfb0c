package com.valvaza.news.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.hotevent.adapter.HotEventAdapter;
import com.valvaza.news.mctranking.activity.RankingActivity;
import com.valvaza.news.mctranking.fragment.RankingFragment;
import com.valvaza.news.mctutils.PushRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Comparator;
import java.util.List;

import server.StubServer;

/** Hot events (page keyword #5) with an event's detail, and the rankings computed from the stand-in's news. */
@RunWith(RobolectricTestRunner.class)
public class HotEventRankingTest {

    @Test
    public void hotEventsShowAndAnEventOpensItsDetail() throws Exception {
        Activity list = AppHost.launch(PushRouter.buildTagIntent(RuntimeEnvironment.getApplication(), 5));
        RecyclerView events = list.findViewById(R.id.rv_hot_events);
        assertTrue(AppHost.waitFor(() -> events.getChildCount() == 3, 5000));
        HotEventAdapter adapter = (HotEventAdapter) events.getAdapter();
        assertEquals("Photos: lantern festival by the river", adapter.getItem(0).getTitle());
        assertEquals("Concert in the park on Saturday", adapter.getItem(1).getTitle());

        events.getChildAt(0).performClick();
        Activity detail = AppHost.followStart(list);
        assertEquals("Photos: lantern festival by the river", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(System.getProperty("valvaza.server") + "article/20.html",
                shadowOf((WebView) detail.findViewById(R.id.wv_hot_event_detail)).getLastLoadedUrl());
    }

    @Test
    public void noHotEventShowsTheEmptyPage() throws Exception {
        StubServer.store().table("hot_events").clear();
        Activity list = AppHost.launch(PushRouter.buildTagIntent(RuntimeEnvironment.getApplication(), 5));
        assertTrue(AppHost.waitFor(() -> list.findViewById(R.id.iv_empty_image) != null
                && list.findViewById(R.id.iv_empty_image).isShown(), 5000));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_hot_events)).getChildCount());
    }

    /** The list of a ranking tab (1 most read, 2 most shared) once it shows rows. */
    private static RecyclerView ranking(Activity screen, int position) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof RankingFragment && f.getArguments().getInt("position") == position && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 1;
        }, 5000));
        return list[0];
    }

    @Test
    public void rankingsShowTheMostReadAndTheMostSharedNews() throws Exception {
        // shares made from the article screens, as the stand-in keeps them
        for (long id : new long[]{5, 2, 5, 9, 5, 2}) {
            JsonObject share = new JsonObject();
            share.addProperty("news_id", id);
            StubServer.store().table("shares").add(share);
        }
        // nothing in the app opens the ranking screen: its explicit intent
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class));
        List<JsonObject> read = StubServer.store().select("news", n -> true);
        read.sort(Comparator.comparingInt((JsonObject n) -> n.get("click_count").getAsInt()).reversed());
        String first = read.get(0).get("title").getAsString(), second = read.get(1).get("title").getAsString();
        List<String> hot = AppHost.rows(ranking(screen, 1));
        assertTrue(hot.get(0), hot.get(0).endsWith("1\n" + first + "\n" + read.get(0).get("click_count").getAsInt() + " reads\n"));
        assertTrue(hot.get(1), hot.get(1).contains("2\n" + second + "\n"));

        screen.findViewById(R.id.rlShare).performClick();
        List<String> shared = AppHost.rows(ranking(screen, 2));
        assertEquals(4, shared.size()); // three shared news and the list's closing row
        assertTrue(shared.get(0), shared.get(0).endsWith("1\nFilm festival announces its programme\n3 shares\n"));
        assertTrue(shared.get(1), shared.get(1).endsWith("2\nRegional leaders meet to discuss trade\n2 shares\n"));
        assertTrue(shared.get(2), shared.get(2).endsWith("3\nMarathon draws runners from twenty countries\n1 shares\n"));
    }
}
