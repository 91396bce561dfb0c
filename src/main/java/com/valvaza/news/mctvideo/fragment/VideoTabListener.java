package com.valvaza.news.mctvideo.fragment;

import com.valvaza.news.mctbase.widget.XTabLayout;

/**
 * All three callbacks are empty, so tab events here have no effect.
 */
class VideoTabListener implements XTabLayout.b_2 {
    final VideoFragment fragment;

    VideoTabListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void a(XTabLayout.e tab) {
    }

    @Override
    public void b(XTabLayout.e tab) {
    }

    @Override
    public void c(XTabLayout.e tab) {
    }
}
