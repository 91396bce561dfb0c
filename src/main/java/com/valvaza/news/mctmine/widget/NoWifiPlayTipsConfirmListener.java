/*
 * Handles the confirm button of the no-Wi-Fi playback tips dialog: it stores mode 1, clears the
 * one-time-tips flag, tells the optional listener and dismisses the dialog.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import com.valvaza.news.mctutils.SharedPrefUtils;

class NoWifiPlayTipsConfirmListener implements View.OnClickListener {

    final NoWifiPlayTipsModeDialog dialog;

    NoWifiPlayTipsConfirmListener(NoWifiPlayTipsModeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The two preference writes match the cancel listener's, except that this one stores mode
        // 1 instead of 2.
        SharedPrefUtils.saveNoClearInt(view.getContext(), "no_wifi_play_tips_mode", 1);
        SharedPrefUtils.saveNoClearBoolean(view.getContext(), "isAlreadyTipsOneTime", false);
        if (dialog.listener != null) {
            dialog.listener.onTipsModeSelected(NoWifiPlayTipsModeDialog.MODE_CONFIRM);
        }
        dialog.dismiss();
    }
}
