/*
 * Runs after being posted by SearchAllResultFragment and uses reflection to reach TabLayout's
 * private slidingTabIndicator field. It gives every tab view equal width and 8 dp side margins,
 * then switches the indicator from the transparent colour set in initView to orange.
 */
package com.valvaza.news.mctsearch.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.lang.reflect.Field;

class TabIndicatorAdjuster implements Runnable {
    final SearchAllResultFragment fragment;

    TabIndicatorAdjuster(SearchAllResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // This depends on TabLayout's internal field name; if the field is absent or is not a
            // LinearLayout, the exception is caught and the tabs keep their default layout.
            Field field = fragment.mTabSearchContent.getClass().getDeclaredField("slidingTabIndicator");
            field.setAccessible(true);
            LinearLayout mTabStrip = (LinearLayout) field.get(fragment.mTabSearchContent);
            for (int i=0; i<mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                tabView.setPadding(0,0,0,0);
                // A zero width with weight 1 splits the strip's width evenly among the tabs.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                params.setMargins(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0);
                tabView.setLayoutParams(params);
                tabView.invalidate();
                fragment.mTabSearchContent.setSelectedTabIndicatorColor(fragment.getResources().getColor(R.color.common_text_orange));
            }
        } catch (Exception e) {
        }
    }
}
