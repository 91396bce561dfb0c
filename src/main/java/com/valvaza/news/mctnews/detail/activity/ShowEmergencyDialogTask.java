/*
 * When run, builds an EmergencyDialog on the activity showing its maintenanceMessage and attaches
 * ExitAppListener, so closing the dialog terminates the process.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctnews.widget.EmergencyDialog;

class ShowEmergencyDialogTask implements Runnable {
    final MainActivity activity;
    ShowEmergencyDialogTask(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        EmergencyDialog emergencyDialog = new EmergencyDialog(activity);
        emergencyDialog.setMessage(activity.maintenanceMessage);
        emergencyDialog.setDismissListener(new ExitAppListener(this));
        emergencyDialog.show();
    }
}
