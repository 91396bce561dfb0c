/*
 * On click, opens a new no-Wi-Fi play tips mode dialog with the clicked view's context; its
 * selection listener receives this object so it can reach the settings activity's mode label.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctmine.widget.NoWifiPlayTipsModeDialog;

class SystemSettingNoWifiClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    SystemSettingNoWifiClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NoWifiPlayTipsModeDialog dialog = new NoWifiPlayTipsModeDialog(view.getContext());
        dialog.setOnNoWifiPlayTipsModeClickListener(new NoWifiPlayModeSelectListener(this));
        dialog.showDialog();
    }
}
