/*
 * Runnable that reads the history tab layout's private tab strip through reflection. It gives
 * every tab view an equal share of the width with 15 dp margins on both sides, and applies the
 * orange indicator colour.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.lang.reflect.Field;

class HistoryTabIndicatorRunnable implements Runnable {

    final HistoryActivity activity;

    HistoryTabIndicatorRunnable(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any failure, such as a missing field or a failed cast, is swallowed, and the tabs keep
        // their default sizing.
        try {
            // Reach the tab layout's private tab strip to stretch and space each tab
            final Field field = activity.mTabHistoryContent.getClass().getDeclaredField("slidingTabIndicator");
            field.setAccessible(true);
            LinearLayout slidingTabIndicator = (LinearLayout) field.get(activity.mTabHistoryContent);
            for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
                View child = slidingTabIndicator.getChildAt(i);
                // Padding is cleared so the tab content fills its weighted slot.
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1.0 splits the strip evenly. With three tabs each one gets a
                // third of the width, less its 30 dp of margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
                params.setMargins(AppUtils.dpToPx(15),0,AppUtils.dpToPx(15),0);
                child.setLayoutParams(params);
                child.invalidate();
                // The colour is set inside the loop. It is applied once per tab, and not at all
                // when the strip has no children.
                activity.mTabHistoryContent.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.common_text_orange));
            }

        } catch (Exception e) {
        }
    }
}
