package com.valvaza.news.article;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

/** What a reader does in these tests: starts the app, taps a news in the feed, lets the article page load. */
final class Reader {

    private Reader() {
    }

    /** The icon tap, followed to the main screen (English chosen on the first run). */
    static Activity start() throws Exception {
        Activity screen = AppHost.tapIcon();
        for (int i = 0; i < 15 && !screen.getClass().getSimpleName().equals("MainActivity"); i++) {
            AppHost.passTime(Duration.ofSeconds(1));
            if (screen.getClass().getSimpleName().equals("ChooseLanguageActivity")) screen.findViewById(R.id.btn_en).performClick();
            Activity next = AppHost.followStart(screen);
            if (next != null) screen = next;
        }
        return screen;
    }

    /** Scrolls the shown feed to the news with this title, taps it and returns the screen it opens. */
    static Activity open(Activity main, String title) throws Exception {
        Thread.sleep(1000); // the feed takes one tap a second
        item(find(main.getWindow().getDecorView(), R.id.rv_news), title).performClick();
        return AppHost.followStart(main);
    }

    /** Scrolls the list (as a finger would) until a row shows this text; returns the row. */
    static View item(RecyclerView list, String text) throws Exception {
        if (!AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000)) throw new AssertionError("empty list");
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppHost.settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (AppHost.texts(list.getChildAt(c)).contains(text + "\n")) return list.getChildAt(c);
            }
        }
        throw new AssertionError("not in the list: " + text);
    }

    /** Plays the WebView's part: loads the page the article screen asked for and tells it the page finished; returns the page. */
    static String loadPage(Activity article) throws Exception {
        WebView web = article.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        AppHost.settle();
        return html;
    }

    /** A finger tap (down and up), for views that listen to touches rather than clicks. */
    static void touch(View view) throws Exception {
        Thread.sleep(1000); // the bars take one tap a second
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppHost.settle();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String shown(Activity screen) {
        return AppHost.texts(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, int id) {
        if (view.getId() == id && view.isShown()) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
