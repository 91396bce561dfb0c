/*
 * Opens the system settings exit dialog: every click delivered to onSingleClick calls
 * showExitDialog on the activity, whatever view was touched.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class SystemSettingClickListener extends ClickAlphaTouchListener {
    final SystemSettingActivity activity;

    SystemSettingClickListener(SystemSettingActivity systemSettingActivity) {
        this.activity = systemSettingActivity;
    }

    @Override // com.valvaza.news.mctbase.ClickAlphaTouchListener
    protected void onSingleClick(View view) {
        this.activity.showExitDialog();
    }
}
