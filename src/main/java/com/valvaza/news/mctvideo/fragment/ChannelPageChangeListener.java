/*
 * Reports channel switches in a ViewPager as user behaviour. Each selection first reports the move
 * away from the previously recorded channel, then records the new channel as the source for the
 * next switch, and finally posts an action whose code separates a swipe from other selections. The
 * dragging flag is kept by the scroll-state callback and read in onPageSelected.
 */
package com.valvaza.news.mctvideo.fragment;

import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctvideo.behaviour.VideoActionBehaviour;
import com.valvaza.news.mctvideo.entity.VideoChannel;

import java.util.List;

/**
 * 频道切换监听
 */
class ChannelPageChangeListener implements ViewPager.OnPageChangeListener {
    final VideoFragment fragment;
    final List channels;
    /**
     * True from the start of a user drag until the pager goes idle; a swipe selects its page
     * before idle arrives, so the flag is still set when onPageSelected reads it.
     */
    private boolean dragging;

    ChannelPageChangeListener(VideoFragment fragment, List channels) {
        this.fragment = fragment;
        this.channels = channels;
        dragging = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A source channel above zero means an earlier channel was recorded; only then is the
        // switch reported, with the newly selected channel id as its target.
        if (BehaviourManager.getInstance().getChannelBehaviour().getSource_chanel() > 0) {
            BehaviourManager.getInstance().getChannelBehaviour().setChanel_no(((VideoChannel.VideoChannelsBean) channels.get(position)).getChannel_id());
            BehaviourManager.getInstance().getChannelBehaviour().postBehaviour(fragment.activity);
        }
        // 更新channel
        BehaviourManager.getInstance().getEntryBehaviour().setEntry_datetime(DateUtils.getNowGmt7String());
        BehaviourManager.getInstance().getChannelBehaviour().setSource_chanel(((VideoChannel.VideoChannelsBean) channels.get(position)).getChannel_id());
        // 切换频道发送统计
        VideoActionBehaviour.postNewBehaviour(fragment.activity, dragging ? 2 : 1, "视频", ((VideoChannel.VideoChannelsBean) channels.get(position)).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            this.dragging = true;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            this.dragging = false;
        }
    }
}
