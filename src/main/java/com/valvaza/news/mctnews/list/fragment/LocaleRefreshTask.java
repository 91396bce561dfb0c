/*
 * Clears the LocaleChanged user flag, then rebuilds the home tab strip from the fragment's current
 * channel list, fixed channel count and selected position. The strip is bound to the pager only
 * after all of these are set.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

class LocaleRefreshTask implements Runnable {
    final HomeFragment fragment;

    LocaleRefreshTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SharedPrefUtils.saveUserBoolean(fragment.getContext(), "LocaleChanged", false);
        // Both padding arguments are 9 dp converted to pixels for the screen density.
        fragment.mTabLayout.setTabPadding(AppUtils.dpToPx(9), AppUtils.dpToPx(9));
        fragment.mTabLayout.setChannelList(fragment.channelList);
        fragment.mTabLayout.setFixedChannelSize(fragment.fixedChannelSize);
        fragment.mTabLayout.setSelectPosition(fragment.selectPosition);
        fragment.mTabLayout.setupWithViewPager(fragment.mViewPager);
    }
}
