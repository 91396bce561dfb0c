/*
 * Reports visible list items only when scrolling comes to rest, so drags and flings that pass over
 * items report nothing until the list goes idle.
 */
package com.valvaza.news.mctvideo.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动结束上报
 */
class VideoListScrollListener extends RecyclerView.OnScrollListener {
    final VideoListFragment fragment;

    VideoListScrollListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //滚动停止时才进行上报
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            fragment.reportVisibleItems();
        }
    }
}
