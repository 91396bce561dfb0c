package com.valvaza.news.mctmine.activity;

import androidx.viewpager.widget.ViewPager;

import com.billy.android.swipe.SmartSwipe;
import com.valvaza.news.events.ClearEvent;

class FavoritePageChangeListener implements ViewPager.OnPageChangeListener {
    final FavoriteActivity activity;

    FavoritePageChangeListener(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    /**
     * Only page selection matters here; the interface requires the scroll callbacks.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i2, float f2, int i3) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i2) {
        // swipe-back is only allowed on the first page
        if (i2 == 0) {
            SmartSwipe.switchDirectionEnable(this.activity, true, 1);
        } else {
            SmartSwipe.switchDirectionEnable(this.activity, false, 1);
        }
        // Changing page while edit mode is on leaves edit mode and posts the clear event.
        if (this.activity.tvEdit.isSelected()) {
            this.activity.resetEditState();
            ClearEvent.post();
        }
    }
}
