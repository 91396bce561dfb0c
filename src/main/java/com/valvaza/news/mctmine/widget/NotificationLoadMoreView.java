/*
 * Supplies the notification list's load-more footer layout, plus the ids of its loading, failed
 * and end views, to the adapter library's LoadMoreView.
 */
package com.valvaza.news.mctmine.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valvaza.news.R;

public class NotificationLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_notification;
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

    @Override
    public boolean isLoadEndGone() {
        // Returning false keeps the load-end view displayed once no more data remains, rather than
        // collapsing the footer.
        return false;
    }
}
