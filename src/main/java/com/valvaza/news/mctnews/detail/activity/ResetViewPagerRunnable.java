/*
 * Jumps the main content ViewPager to its first page with no scroll animation, and does nothing
 * when the pager is null.
 */
package com.valvaza.news.mctnews.detail.activity;

import androidx.viewpager.widget.ViewPager;

class ResetViewPagerRunnable implements Runnable {
    final MainActivity activity;

    ResetViewPagerRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void run() {
        ViewPager viewPager = activity.mVpContent;
        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
        }
    }
}
