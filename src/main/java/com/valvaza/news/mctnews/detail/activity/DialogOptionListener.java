/*
 * Dismisses the release-exit popup when its right option is chosen. The main activity is kept
 * alongside the popup, but this handler acts only on the popup.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup.OnRightOptionClickListener;

class DialogOptionListener implements OnRightOptionClickListener {
    final MainActivity activity;
    final ReleaseExitPopup dialog;

    DialogOptionListener(MainActivity mainActivity, ReleaseExitPopup releaseExitPopup) {
        activity = mainActivity;
        dialog = releaseExitPopup;
    }

    @Override
    public void onRightOptionClick() {
        dialog.dismiss();
    }
}
