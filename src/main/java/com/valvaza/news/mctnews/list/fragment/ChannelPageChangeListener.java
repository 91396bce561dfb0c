/*
 * Reacts to the home ViewPager selecting a channel page. It switches the main activity's home
 * badge on or off, posts action and channel behaviour records, and updates the fragment's
 * selectedChannelId and initialLoad. ChannelTabListener and ChannelDialogListener set initialLoad,
 * guideShown and pendingRefresh before they change the page, and those flags decide which steps
 * this listener skips.
 */
package com.valvaza.news.mctnews.list.fragment;

import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctutils.ChannelUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

/** 频道页面切换监听器, 来自 HomeFragment. */
class ChannelPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;
    private boolean scrolling;

    ChannelPageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
        this.scrolling = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scrolling = true;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrolling = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // initialLoad holds the last handled position. A page that is already recorded, or one
        // whose initialLoad was set by the caller first, is ignored.
        if (fragment.initialLoad == position) return;
        if (fragment.channelList == null) return;
        if (fragment.channelList.isEmpty()) return;
        // An index past the end of the list returns here, which keeps the get calls below in range
        // after the list has shrunk.
        if (position > fragment.channelList.size() - 1) return;

        // The host activity must be MainActivity, or the cast throws. Platform channels bring the
        // home badge back, and every other channel hides it.
        if (ChannelUtils.isPlatformChannel(fragment.channelList.get(position).getChannel_id())) {
            ((MainActivity) fragment.getActivity()).restoreHomeBadge();
        } else {
            ((MainActivity) fragment.getActivity()).hideHomeBadge();
        }

        // guideShown is set by a tab tap that changes the page; that tap has already posted its
        // own action record of type 1. Only swipes post a type 2 record here, and the flag is
        // cleared straight after for the next selection.
        if (!fragment.guideShown) {
            BehaviourManager.getInstance().getActionBehaviour().initData(2, "\u8d44\u8baf", fragment.channelList.get(position).getName() + "");
            BehaviourManager.getInstance().getActionBehaviour().postBehaviour(fragment.getContext());
        }
        fragment.guideShown = false;
        BehaviourManager.getInstance().getChannelBehaviour().setEntry_datetime(DateUtils.getNowGmt7String());

        // The source channel is taken from selectedChannelId before it is overwritten, so each
        // record pairs the previous channel with the new one.
        BehaviourManager.getInstance().getChannelBehaviour().setSource_chanel(fragment.selectedChannelId);
        fragment.selectedChannelId = fragment.channelList.get(position).getChannel_id();
        fragment.initialLoad = position;
        BehaviourManager.getInstance().getChannelBehaviour().setChanel_no(fragment.selectedChannelId);
        BehaviourManager.getInstance().getChannelBehaviour().postBehaviour(fragment.getContext());
        SharedPrefUtils.saveLongWithSuffix(fragment.activity, "refresh_tips", 1L);

        // pendingRefresh, set by a tab tap that changes the page, is used up once. A swipe instead
        // stores false for slide_animation_need.
        if (fragment.pendingRefresh) {
            fragment.pendingRefresh = false;
        } else {
            SharedPrefUtils.saveNoClearBoolean(fragment.getActivity(), "slide_animation_need", false);
        }
    }
}
