/*
 * When the ReleaseExitPopup is dismissed, tells ReleaseActivity to restore its draft through
 * restoreDraft and does nothing else.
 */
package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ReleaseDialogDismissListener implements ReleaseExitPopup.OnDialogDismissListener {

    final ReleaseActivity activity;

    ReleaseDialogDismissListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogDismiss() {
        activity.restoreDraft();
    }

}
