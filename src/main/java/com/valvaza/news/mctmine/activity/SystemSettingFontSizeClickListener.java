/*
 * Opens the font-size dialog from the system settings screen on click.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class SystemSettingFontSizeClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    SystemSettingFontSizeClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showFontSizeDialog();
    }
}
