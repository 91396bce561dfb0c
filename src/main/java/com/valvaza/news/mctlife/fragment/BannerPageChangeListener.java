package com.valvaza.news.mctlife.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves the dot to the selected banner, and pauses the carousel while the user drags the pager,
 * resuming it 3000 ms after the pager settles.
 */
class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final LifeHomeFragment fragment;

    BannerPageChangeListener(LifeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.bannerAdapter != null && fragment.bannerAdapter.getBannerCount() > 0) {
            fragment.updateDotIndicator(position % fragment.bannerAdapter.getBannerCount());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            fragment.lifecycleHandler.removeMessages(0);
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            fragment.lifecycleHandler.removeMessages(0);
            fragment.lifecycleHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }
}
