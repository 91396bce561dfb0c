package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The article editor's WebView; it reports every scroll change to its listener.
 */
public class ObservableEditScrollWebView extends WebView {
    private ScrollListener scrollListener;

    public ObservableEditScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollListener {
        void onScroll(ObservableEditScrollWebView view, int l, int t, int oldl, int oldt);
    }
}
