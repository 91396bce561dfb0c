/*
 * Throttled click handler for the system settings screen. Every click that passes the throttle
 * calls the activity's openVersionUpdate.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.widget.ThrottledClickListener;

class SystemSettingClickListener2 extends ThrottledClickListener {
    final SystemSettingActivity activity;

    SystemSettingClickListener2(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        activity.openVersionUpdate();
    }
}
