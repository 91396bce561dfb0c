/*
 * Supplies the load-more footer layout and its child view ids to the adapter library's
 * LoadMoreView. The layout is chosen by the style passed to the constructor.
 */
package com.valvaza.news.mctcomment.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valvaza.news.R;

public class LoadMoreViewStyle extends LoadMoreView {

    private int style;

    public LoadMoreViewStyle(int style) {
        this.style = style;
    }

    @Override
    public int getLayoutId() {
        // Style 2 selects the gallery layout, while 1 and every other value use the news layout.
        // Both layouts must therefore contain the three ids below.
        switch (style) {
            case 1:
                return R.layout.load_more_view_news;
            case 2:
                return R.layout.load_more_view_gallery;
        }
        return R.layout.load_more_view_news;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    /**
     * Returning false keeps the load-end view shown rather than gone once loading ends.
     */
    @Override
    public boolean isLoadEndGone() {
        return false;
    }

}
