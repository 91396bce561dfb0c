package com.valvaza.news.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import server.StubServer;

/** Search from the news tab's top search bar — tips, results for news, life and short videos, history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** A tap on the top search bar of the main screen; the search screen it opens. */
    private static Activity openSearch(Activity main) throws Exception {
        main.findViewById(R.id.ll_search_bg).performClick();
        return AppHost.followStart(main);
    }

    private static String texts(Activity a, int id) {
        return AppHost.texts(a.findViewById(id));
    }

    /** The rows of a result tab's list (tab index in the pager), once it has some. */
    private static List<String> results(Activity a, int tab) throws Exception {
        assertTrue(AppHost.waitFor(() -> a.findViewById(R.id.vp_search_content) != null, 5000));
        ViewPager pager = a.findViewById(R.id.vp_search_content);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        RecyclerView list = page.findViewById(tab == 4 ? R.id.rv_short_video_list : R.id.rv_search_result);
        assertTrue(AppHost.waitFor(() -> pager.getCurrentItem() == tab && list.getAdapter().getItemCount() > 0, 5000));
        return AppHost.rows(list);
    }

    private static boolean has(List<String> rows, String title) {
        return rows.stream().anyMatch(r -> r.contains(title + "\n"));
    }

    @Test
    public void wordTypedGetsTipsThenResultsAndStaysInHistory() throws Exception {
        Activity main = AppHost.openMain();
        Activity search = openSearch(main);
        // guess words: the store's most searched keywords
        assertTrue(AppHost.waitFor(() -> texts(search, R.id.rv_guess_search).contains("market\nHot\nfestival\n"), 5000));

        EditText input = search.findViewById(R.id.et_search_keywords);
        input.setText("festival");
        assertTrue(AppHost.waitFor(() -> texts(search, R.id.rv_search_tips).contains("Film festival announces its programme"), 5000));
        assertTrue(texts(search, R.id.rv_search_tips).contains("Kids dancing at the festival"));

        search.findViewById(R.id.tv_search).performClick();
        List<String> news = results(search, 0);
        assertTrue(has(news, "Film festival announces its programme"));
        assertTrue(has(news, "Photos: lantern festival by the river"));
        assertEquals(View.GONE, search.findViewById(R.id.rv_search_tips).getVisibility());

        TabLayout tabs = search.findViewById(R.id.tab_search_content);
        tabs.getTabAt(1).select();
        List<String> photos = results(search, 1);
        assertTrue(has(photos, "Photos: lantern festival by the river"));
        assertFalse(has(photos, "Film festival announces its programme"));
        tabs.getTabAt(3).select();
        assertTrue(has(results(search, 3), "Half price drinks during the festival"));
        tabs.getTabAt(4).select();
        assertTrue(has(results(search, 4), "Kids dancing at the festival"));

        assertEquals(3, StubServer.store().where("searches", "keyword", "festival").size());
        assertEquals("festival\n", texts(search, R.id.rv_search_history));

        // back to the news tab and its search bar again: the history keeps the word; a second word goes on top
        AppHost.tap(search.findViewById(R.id.ibtn_back));
        Activity again = openSearch(main);
        assertTrue(AppHost.waitFor(() -> texts(again, R.id.rv_search_history).equals("festival\n"), 5000));
        AppHost.type(again, R.id.et_search_keywords, "market");
        again.findViewById(R.id.tv_search).performClick();
        List<String> market = results(again, 0);
        assertTrue(has(market, "Night market opens its summer season"));
        assertTrue(has(market, "Riverside market reopens after renovation"));
        assertEquals("market\nfestival\n", texts(again, R.id.rv_search_history));
    }

    /** A second-hand post found among the life results shows its likes. */
    @Test
    public void secondHandResultShowsItsLikes() throws Exception {
        Activity search = openSearch(AppHost.openMain());
        AppHost.type(search, R.id.et_search_keywords, "market");
        search.findViewById(R.id.tv_search).performClick();
        results(search, 0);
        ((TabLayout) search.findViewById(R.id.tab_search_content)).getTabAt(3).select();
        List<String> life = results(search, 3);
        assertTrue(life.toString(), life.stream().anyMatch(r -> r.contains("Second-hand bicycle for sale near the market\n") && r.contains("2 likes\n")));
    }

    @Test
    public void voiceButtonRecordsAndShowsTheAnswer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity search = openSearch(AppHost.openMain());
        View voice = search.findViewById(R.id.ibtn_edit_voice);
        assertTrue(voice.isShown()); // offered in English
        voice.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View record = dialog.findViewById(R.id.btn_record_translate);
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppHost.passTime(Duration.ofSeconds(1)); // held: recording
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        // the recording reaches the stand-in's speech route, in Khmer; its answer (nothing recognized) shows on the button
        assertTrue(AppHost.waitFor(() -> StubServer.store().table("recordings").size() == 1 && record.isShown(), 10000));
        assertEquals("km-KH", StubServer.store().table("recordings").get(0).get("language").getAsString());
        Field drawn = record.getClass().getDeclaredField("beginText"); // the text the button draws
        drawn.setAccessible(true);
        assertEquals(search.getString(R.string.invalid_voice), drawn.get(record));
    }

    @Test
    public void emptyQueryIsRefused() throws Exception {
        Activity search = openSearch(AppHost.openMain());
        int searches = StubServer.store().table("searches").size();
        search.findViewById(R.id.tv_search).performClick();
        AppHost.settle();
        assertEquals("Enter keywords", ShadowToast.getTextOfLatestToast());
        assertNull(((FragmentActivity) search).getSupportFragmentManager().findFragmentById(R.id.fl_search_content));
        assertEquals(searches, StubServer.store().table("searches").size());
    }
}
