/*
 * Handles the tab strip's actions. A tap posts an action record, switches the pager and logs the
 * channel. The dialog action opens a ChannelDialog whose listener is bound to that tab's index,
 * and a channel event is forwarded to the fragment with the position as a string.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctnews.list.widget.ChannelDialog;
import com.valvaza.news.mctnews.list.widget.XColorTrackTabLayout;

/** 频道切换监听器, 来自 HomeFragment. */
class ChannelTabListener implements XColorTrackTabLayout.OnTabActionListener {
    final HomeFragment fragment;

    ChannelTabListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabClick(int position) {
        // A null or empty list, or an index past its end, ends the tap with no effect.
        if (fragment.channelList == null) return;
        if (fragment.channelList.isEmpty()) return;
        if (position > fragment.channelList.size() - 1) return;
        // pendingRefresh and guideShown are set only when the tap moves to another page. They tell
        // onPageSelected to keep the slide animation flag and to skip its swipe record. Tapping
        // the current tab sets neither flag.
        if (position != fragment.mViewPager.getCurrentItem()) fragment.pendingRefresh = true;

        BehaviourManager.getInstance().getActionBehaviour().initData(1, "\u8d44\u8baf", fragment.channelList.get(position).getName() + "");
        BehaviourManager.getInstance().getActionBehaviour().postBehaviour(fragment.getContext());
        if (position != fragment.mViewPager.getCurrentItem()) fragment.guideShown = true;
        fragment.mViewPager.setCurrentItem(position);
        fragment.selectedChannelId = fragment.channelList.get(position).getChannel_id();
        BehaviourTracker.trackEvent(fragment.getContext(), fragment.selectedChannelId);
    }

    @Override
    public void onOpenChannelDialog(int position) {
        // Unlike onTabClick, this has no bounds check, so position must be a valid channel index.
        String selectedChannelName = fragment.channelList.get(position).getName();
        new ChannelDialog(fragment.getActivity(), new ChannelDialogListener(this, position), selectedChannelName).showDialog();
    }

    @Override
    public void onChannelEvent(int position) {
        fragment.postChannelEvent(position + "", false);
    }
}
