/*
 * Handles visibility and toggle callbacks from the video news adapter for the list fragment. Shown
 * items count a play and post an exposure action unless they are live, and toggle callbacks map to
 * favorite and praise calls on the presenter. The fragment's scrolling flag is shared: a hidden
 * item sets it, and the next range-shown callback consumes it instead of auto-advancing.
 */
package com.valvaza.news.mctvideo.fragment;

import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctvideo.behaviour.VideoActionBehaviour;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.video.adapter.VideoNewsAdapter;
import com.valvaza.news.event7.IndexEvent;

class VideoItemActionListener implements VideoNewsAdapter.VideoItemListener {
    final VideoListFragment fragment;

    VideoItemActionListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemShown(final int position) {
        // Negative positions are ignored before any adapter lookup.
        if(position<0){
            return;
        }
        //视频直播不进行统计
         if(fragment.videoAdapter.getItem(position).getVideoType() ==  VideoNews.VideoType.LIVE){
             return;
         }

        fragment.presenter.updatePlaytimes(fragment.videoAdapter.getItem(position).getNews_id());
        VideoActionBehaviour.postNewBehaviour(fragment.activity, 5, String.format("视频/%s", fragment.channelName), "" + fragment.videoAdapter.getItem(position).getNews_id());
    }

    @Override
    public void onItemHidden(final int position) {
        IndexEvent.postIndex(position);
        // Makes the next onItemRangeShown call clear the flag and skip auto-advance.
        fragment.scrolling = true;
    }

    @Override
    public void onItemHiddenChanged(final int position, boolean isHidden) {
        if(isHidden){
            fragment.presenter.deleteFavorite(fragment.videoAdapter.getItem(position).getNews_id());
        } else {
            fragment.presenter.addFavorite(fragment.videoAdapter.getItem(position).getNews_id());
        }
    }

    @Override
    public void onItemShownChanged(final int position, boolean isShown) {
        // 直播type
        if(fragment.videoAdapter.getItem(position).getVideoType()== VideoNews.VideoType.LIVE){
            // Live items call like with the inverted state: shown passes false, hidden passes
            // true.
            if(isShown){
                fragment.presenter.like(fragment.videoAdapter.getItem(position).getNews_id(),false);
            }else{
                fragment.presenter.like(fragment.videoAdapter.getItem(position).getNews_id(),true);
            }
        }else {
            if (isShown) {
                fragment.presenter.praise(fragment.videoAdapter.getItem(position).getNews_id());
            } else {
                fragment.presenter.cancelPraise(fragment.videoAdapter.getItem(position).getNews_id());
            }
        }
    }

    @Override
    public void onItemRemoved(int position) {

    }

    @Override
    public void onItemRangeShown(int scrollState, int position) {
        if(fragment.scrolling){
            fragment.scrolling = false;
        } else {
            // 判断当前是否是刚刚加载完数据
            if (fragment.videoAdapter != null && fragment.videoAdapter.isNewDataLoaded()) {
                fragment.videoAdapter.setNewDataLoaded(false);
            } else if (scrollState == 1) {
                if (SharedPrefUtils.getNoClearBoolean(fragment.activity, "isAutoVideoPlay", true)) {
                    fragment.scrollToNextVideo( position,200L);

                }
            }
        }
    }

    @Override
    public void onItemRangeHidden(int start, int end) {

    }
}
