/*
 * Handles the cancel button of the no-Wi-Fi playback tips dialog: it persists the cancel choice,
 * notifies the dialog's listener and closes the dialog.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import com.valvaza.news.mctutils.SharedPrefUtils;

class NoWifiPlayTipsCancelListener implements View.OnClickListener {

    final NoWifiPlayTipsModeDialog dialog;

    NoWifiPlayTipsCancelListener(NoWifiPlayTipsModeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPrefUtils.saveNoClearBoolean(view.getContext(), "isAlreadyTipsOneTime", false);
        // Mode 2 is what cancel stores under this key; the confirm listener stores 1 under the
        // same key.
        SharedPrefUtils.saveNoClearInt(view.getContext(), "no_wifi_play_tips_mode", 2);
        // The listener is optional; when it is null, the preferences are still written and the
        // dialog still closes.
        if (dialog.listener != null) {
            dialog.listener.onTipsModeSelected(NoWifiPlayTipsModeDialog.MODE_CANCEL);
        }
        dialog.dismiss();
    }
}
