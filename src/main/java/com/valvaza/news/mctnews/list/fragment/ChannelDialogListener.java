/*
 * Applies the choice made in a channel's dialog (remove, move to first or move to last) to the
 * home fragment's channel list. After each change it rebuilds the pages, saves the edit and
 * returns the pager to the channel the user was on. All fragment state is reached through the
 * ChannelTabListener that created it. The position field is the tab index that was captured when
 * the dialog was opened.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctchannel.bean.ChannelBean;
import com.valvaza.news.mctnews.list.widget.ChannelDialog;

class ChannelDialogListener implements ChannelDialog.OnChannelActionListener {
    final ChannelTabListener parent;
    final int position;

    ChannelDialogListener(ChannelTabListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onRemoveChannel() {
        // The channel is read and added to recommendChannels before it is removed, because once
        // the removal has run, the same index points at the next channel.
        parent.fragment.recommendChannels.add(parent.fragment.channelList.get(position));
        parent.fragment.channelList.remove(position);
        parent.fragment.refreshChannelPages();
        parent.fragment.onChannelEditSaved();
        // The list has shifted, so the selected channel is found again by id. If the removed
        // channel was the selected one, the lookup gives -1 and the fragment's selectPosition is
        // used instead.
        if (parent.fragment.indexOfChannel(parent.fragment.selectedChannelId) != -1) {
            // initialLoad is set before setCurrentItem, so
            // ChannelPageChangeListener.onPageSelected sees a matching position and returns early
            // for this switch made by code.
            parent.fragment.initialLoad = parent.fragment.indexOfChannel(parent.fragment.selectedChannelId);
            parent.fragment.mViewPager.setCurrentItem(parent.fragment.indexOfChannel(parent.fragment.selectedChannelId));
        } else {
            parent.fragment.initialLoad = parent.fragment.selectPosition;
            parent.fragment.mViewPager.setCurrentItem(parent.fragment.selectPosition);
        }
    }

    @Override
    public void onMoveToFirst() {
        // fixedChannelSize is the first movable index, so a channel already there only gets a
        // toast. Example: with 2 fixed channels, position 5 is removed and reinserted at index 2,
        // which pushes the old indices 2 to 4 up by one.
        if (position == parent.fragment.fixedChannelSize) {
            parent.fragment.showFirstChannelToast();
        } else {
            ChannelBean channelBean = parent.fragment.channelList.get(position);
            parent.fragment.channelList.remove(channelBean);
            parent.fragment.channelList.add(parent.fragment.fixedChannelSize, channelBean);
            parent.fragment.refreshChannelPages();
            parent.fragment.onChannelEditSaved();
            parent.fragment.initialLoad = parent.fragment.indexOfChannel(parent.fragment.selectedChannelId);
            parent.fragment.mViewPager.setCurrentItem(parent.fragment.indexOfChannel(parent.fragment.selectedChannelId));
        }
    }

    @Override
    public void onMoveToLast() {
        // The last index only gets a toast. Any other channel is removed and appended, so position
        // 1 of 6 channels ends at index 5.
        if (position == parent.fragment.channelList.size() - 1) {
            parent.fragment.showLastChannelToast();
        } else {
            ChannelBean channelBean = parent.fragment.channelList.get(position);
            parent.fragment.channelList.remove(channelBean);
            parent.fragment.channelList.add(channelBean);
            parent.fragment.refreshChannelPages();
            parent.fragment.onChannelEditSaved();
            parent.fragment.initialLoad = parent.fragment.indexOfChannel(parent.fragment.selectedChannelId);
            parent.fragment.mViewPager.setCurrentItem(parent.fragment.indexOfChannel(parent.fragment.selectedChannelId));
        }
    }
}
