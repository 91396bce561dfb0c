/*
 * Applies praise and tread results from an event to the row last opened from the video list, then
 * redraws that row.
 */
package com.valvaza.news.mctvideo.fragment;

import androidx.lifecycle.Observer;

import com.valvaza.news.event7.VideoPraiseEvent;

/**
 * 点赞或踩后数字处理
 */
class VideoPraiseObserver implements Observer<VideoPraiseEvent> {
    final VideoListFragment fragment;

    VideoPraiseObserver(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(VideoPraiseEvent videoPraiseEvent) {
        // A negative current position means no row has been opened, so the event is ignored.
        if (fragment.currentPosition < 0) return;
        if (fragment.videoAdapter.getItem(fragment.currentPosition) == null) return;
        // 更新点赞信息
        if (fragment.videoAdapter.getItem(fragment.currentPosition).getNews_id() == videoPraiseEvent.getNewsId()) {
            fragment.videoAdapter.getItem(fragment.currentPosition).setIs_praise(videoPraiseEvent.getIsPraise());
            fragment.videoAdapter.getItem(fragment.currentPosition).setIs_tread(videoPraiseEvent.getIsTread());
            fragment.videoAdapter.getItem(fragment.currentPosition).setPraise_count(videoPraiseEvent.getPraiseCount());
            fragment.videoAdapter.notifyItemChanged(fragment.currentPosition);
        }
    }
}
