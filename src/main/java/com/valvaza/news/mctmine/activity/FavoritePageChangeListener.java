/*
 * Reacts to page changes in FavoriteActivity's pager and ignores scroll events. Selecting a page
 * toggles swipe-back for direction 1 on the activity. If the edit toggle is in its selected state,
 * it leaves edit mode and posts a ClearEvent.
 */
package com.valvaza.news.mctmine.activity;

import androidx.viewpager.widget.ViewPager;

import com.billy.android.swipe.SmartSwipe;
import com.valvaza.news.events.ClearEvent;

class FavoritePageChangeListener implements ViewPager.OnPageChangeListener {
    final FavoriteActivity activity;

    FavoritePageChangeListener(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // swipe-back is only allowed on the first page
        if (position == 0) {
            SmartSwipe.switchDirectionEnable(this.activity, true, 1);
        } else {
            SmartSwipe.switchDirectionEnable(this.activity, false, 1);
        }
        // The edit toggle's selected flag marks edit mode, so any page switch made while editing
        // ends editing before the new page is used.
        if (this.activity.tvEdit.isSelected()) {
            this.activity.resetEditState();
            ClearEvent.post();
        }
    }
}
