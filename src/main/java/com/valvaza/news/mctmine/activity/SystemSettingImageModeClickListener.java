/*
 * Opens the image-mode dialog from the system settings screen on click.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class SystemSettingImageModeClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    SystemSettingImageModeClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showImageModeDialog();
    }
}
