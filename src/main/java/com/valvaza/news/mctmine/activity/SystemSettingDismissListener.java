/*
 * Dialog button listener in system settings that only dismisses the dialog it was pressed on,
 * changing no settings state.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class SystemSettingDismissListener implements DialogInterface.OnClickListener {

    final SystemSettingActivity activity;

    SystemSettingDismissListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
