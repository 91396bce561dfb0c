/*
 * Dialog button handler built by SystemSettingActivity. Pressing the button only closes the dialog
 * it belongs to and leaves settings and activity state untouched.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SystemSettingActivity activity;

    DismissDialogListener(SystemSettingActivity systemSettingActivity) {
        this.activity = systemSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
