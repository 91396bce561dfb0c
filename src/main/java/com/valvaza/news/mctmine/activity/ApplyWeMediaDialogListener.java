/*
 * Left-option callback for a release exit popup, holding the apply activity; the callback body is
 * empty, so it performs no work.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ApplyWeMediaDialogListener implements ReleaseExitPopup.OnLeftOptionClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaDialogListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftOptionClick() {
    }
}
