/*
 * Tab listener for VideoFragment whose selected, unselected and reselected callbacks are all
 * empty, so XTabLayout tab events change nothing here.
 */
package com.valvaza.news.mctvideo.fragment;

import com.valvaza.news.mctbase.widget.XTabLayout;

class VideoTabListener implements XTabLayout.OnXTabSelectedListener {
    final VideoFragment fragment;

    VideoTabListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onTabSelected(XTabLayout.XTab tab) {
    }

    @Override
    public void onTabUnselected(XTabLayout.XTab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.XTab tab) {
    }
}
