/*
 * Restyles the favorites TabLayout so its tabs share the width equally: it reaches the private tab
 * strip by reflection, then gives each tab zero padding, equal weight, 15dp side margins and the
 * orange indicator color.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.lang.reflect.Field;

class TabIndicatorStyler implements Runnable {
    final FavoriteActivity activity;

    TabIndicatorStyler(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // A missing field, a value that is not a LinearLayout or any other exception ends the run
        // silently, leaving earlier tabs restyled and later ones untouched.
        try {
            // The tab strip is private inside TabLayout, so reach it by reflection
            Field stripField = this.activity.mTabFavoriteContent.getClass().getDeclaredField("slidingTabIndicator");
            stripField.setAccessible(true);
            LinearLayout tabStrip = (LinearLayout) stripField.get(this.activity.mTabFavoriteContent);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                tabView.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 splits the strip equally.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                // With three tabs on a 360dp strip, margins take 90dp and each tab gets 90dp of
                // content width.
                layoutParams.setMargins(AppUtils.dpToPx(15), 0, AppUtils.dpToPx(15), 0);
                tabView.setLayoutParams(layoutParams);
                tabView.invalidate();
                this.activity.mTabFavoriteContent.setSelectedTabIndicatorColor(this.activity.getResources().getColor(R.color.common_text_orange));
            }
        } catch (Exception unused) {
        }
    }
}
