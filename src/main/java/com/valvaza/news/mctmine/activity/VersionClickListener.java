/*
 * Counts taps on a VersionUpdateActivity view and opens UrlConfigActivity when five taps fall
 * within one second.
 */
package com.valvaza.news.mctmine.activity;

import android.os.SystemClock;
import android.view.View;

class VersionClickListener implements View.OnClickListener {
    final VersionUpdateActivity activity;

    VersionClickListener(final VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 1 秒内连续点击 5 次时打开地址配置页
        System.arraycopy(activity.clickTimes, 1, activity.clickTimes, 0, activity.clickTimes.length - 1);
        activity.clickTimes[activity.clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (activity.clickTimes[0] >= SystemClock.uptimeMillis() - 1000) {
            // A fresh zeroed array forces five new taps before the page can open again.
            activity.clickTimes = new long[5];
            UrlConfigActivity.launch(activity);
        }
    }
}
