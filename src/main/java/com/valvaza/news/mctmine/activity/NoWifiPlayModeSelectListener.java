/*
 * Receives the mode picked in the no-Wi-Fi play tips dialog and writes the matching label into the
 * settings activity's mode text view, reaching it through the click listener that opened the
 * dialog.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.NoWifiPlayTipsModeDialog;

class NoWifiPlayModeSelectListener implements NoWifiPlayTipsModeDialog.OnNoWifiPlayTipsModeClickListener {
    final SystemSettingNoWifiClickListener owner;

    NoWifiPlayModeSelectListener(SystemSettingNoWifiClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTipsModeSelected(int mode) {
        // The two checks are independent; any other mode value leaves the label unchanged.
        if (mode == NoWifiPlayTipsModeDialog.MODE_ONE_TIME) {
            this.owner.activity.mTvNoWifiPlayMode.setText(R.string.no_wifi_play_tips_one_time);
        }
        if (mode == NoWifiPlayTipsModeDialog.MODE_ALWAYS) {
            this.owner.activity.mTvNoWifiPlayMode.setText(R.string.no_wifi_play_tips_always);
        }
    }
}
