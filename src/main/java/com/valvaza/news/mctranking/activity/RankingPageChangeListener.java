/*
 * Keeps the tab headers in step with swipes between the two ranking pages. On each page change it
 * recolors the labels and shows the matching underline. It also switches the activity's SmartSwipe
 * direction 1 on for the first page and off for the second.
 */
package com.valvaza.news.mctranking.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class RankingPageChangeListener implements ViewPager.OnPageChangeListener {
    private final RankingActivity activity;

    RankingPageChangeListener(RankingActivity activity) {
        this.activity = activity;
    }

    /**
     * The interface requires these callbacks; only page selection matters here.
     */
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    @Override public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                activity.tvHot.setTextColor(AppUtils.getColor(R.color.colorAccent));
                activity.tvShare.setTextColor(AppUtils.getColor(R.color.ranking_title));
                activity.lineHot.setVisibility(View.VISIBLE);
                activity.lineShare.setVisibility(View.GONE);
                // Enabling runs only for page 0, and the case below disables it for page 1, so the
                // setting always follows the visible page.
                com.billy.android.swipe.SmartSwipe.switchDirectionEnable(activity, true, 1); break;
            case 1:
                activity.tvHot.setTextColor(AppUtils.getColor(R.color.ranking_title));
                activity.tvShare.setTextColor(AppUtils.getColor(R.color.colorAccent));
                activity.lineHot.setVisibility(View.GONE);
                activity.lineShare.setVisibility(View.VISIBLE);
                com.billy.android.swipe.SmartSwipe.switchDirectionEnable(activity, false, 1); break;
        }
    }
}
