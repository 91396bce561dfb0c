/*
 * Ends the whole process with exit status 0 once the emergency dialog it is attached to is
 * dismissed, so dismissal never returns to the app.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctnews.widget.EmergencyDialog;

class ExitAppListener implements EmergencyDialog.OnDismissListener {
    final ShowEmergencyDialogTask showEmergencyDialogTask;

    ExitAppListener(ShowEmergencyDialogTask showEmergencyDialogTask) {

        this.showEmergencyDialogTask = showEmergencyDialogTask;
    }

    @Override
    public void onDismiss() {
        System.exit(0);
    }
}
