/*
 * Opens the system settings screen's clear-cache dialog when its entry is clicked.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class SystemSettingClearCacheClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    SystemSettingClearCacheClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showClearCacheDialog();
    }
}
