/*
 * Load-more footer for the adapter library's LoadMoreView. It uses the video-list footer layout
 * with the same three state view ids as the short-video footer.
 */
package com.valvaza.news.mctbase;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valvaza.news.R;

/**
 * 视频列表页面加载更多视图
 */
public class VideoListLoadMoreView  extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_video_list;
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
     * Returning false keeps the end-of-list view visible once loading has finished.
     */
    @Override
    public boolean isLoadEndGone() {
        return false;
    }
}
