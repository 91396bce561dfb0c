/*
 * When a ViewPager page is selected, finds the fragment at that position in MainActivity's
 * mFragments. If that fragment implements BackPressHandler, it is asked to apply its status bar
 * color. Page scroll progress and scroll state changes are ignored.
 */
package com.valvaza.news.mctnews.detail.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.mctbase.BackPressHandler;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // mFragments must hold a Fragment at every page position.
        Fragment fragment = (Fragment) activity.mFragments.get(position);
        if (fragment instanceof BackPressHandler) {
            BackPressHandler backPressHandler = (BackPressHandler) fragment;
            if (backPressHandler != null) {
                backPressHandler.setFragmentStatusBarColor();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
