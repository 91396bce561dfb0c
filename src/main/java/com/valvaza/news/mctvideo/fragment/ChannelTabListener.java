/*
 * Links the channel tab strip to VideoFragment's pager. Selecting a tab stops all videos, moves
 * the pager to that position and records the channel. Reselecting refreshes the current page. The
 * same position indexes both the pager and the channel list, so the two must stay in the same
 * order.
 */
package com.valvaza.news.mctvideo.fragment;

import cn.jzvd.JZVideoPlayer;

import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctnews.list.widget.XColorTrackTabLayout;
import com.valvaza.news.mctvideo.entity.VideoChannel;

class ChannelTabListener implements XColorTrackTabLayout.OnTabSelectListener {
    final VideoFragment fragment;

    ChannelTabListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabSelected(int position) {
        JZVideoPlayer.releaseAllVideos();
        fragment.mVpContent.setCurrentItem(position);
        // The channel list entry must be a VideoChannelsBean, or the cast throws; its channel id
        // is what gets recorded.
        BehaviourTracker.recordChannelSelected(fragment.getContext(),
                ((VideoChannel.VideoChannelsBean) fragment.channels.get(position)).getChannel_id());
    }

    @Override
    public void onTabReselected(int position) {
        fragment.refreshCurrentPage();
    }
}
