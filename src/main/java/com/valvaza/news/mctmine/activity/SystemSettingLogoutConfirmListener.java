/*
 * Confirms logout from the settings dialog. It dismisses the dialog, asks the presenter to log
 * out, then calls getProgressDialog on the activity.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;


class SystemSettingLogoutConfirmListener implements DialogInterface.OnClickListener {

    final SystemSettingActivity activity;

    SystemSettingLogoutConfirmListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.presenter.logout();
        this.activity.getProgressDialog();
    }

}
