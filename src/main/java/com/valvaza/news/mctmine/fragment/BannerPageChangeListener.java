package com.valvaza.news.mctmine.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Pauses the banner carousel while the user drags the pager and resumes it, 3000 ms later, once
 * the pager settles.
 */
class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MineFragment fragment;

    BannerPageChangeListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            fragment.handler.removeMessages(2);
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            fragment.handler.removeMessages(2);
            fragment.handler.sendEmptyMessageDelayed(2, 3000);
        }
    }
}
