/*
 * Logs a language page view and opens the language dialog on SystemSettingActivity, but drops
 * clicks that come less than two seconds after the last accepted click on the same view.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;

class LanguageClickListener extends ThrottledClickListener {
    final SystemSettingActivity activity;

    LanguageClickListener(final SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        long thisTime = System.currentTimeMillis();
        // The view's tag holds the time of the last accepted click. For example, after an accepted
        // click at 0 ms, a click at 1500 ms is ignored and one at 2000 ms is accepted and stored.
        if (v.getTag() == null || thisTime - (Long) v.getTag() >= 2 * 1000) {
            v.setTag(thisTime);
            BehaviourTracker.trackPage(activity, "page_language_sub");
            activity.showLanguageDialog();
        } else {
            return;
        }
    }
}
