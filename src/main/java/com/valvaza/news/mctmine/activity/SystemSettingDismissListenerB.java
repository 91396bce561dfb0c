/*
 * A second dialog button listener in system settings that likewise only dismisses the dialog it
 * was pressed on.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class SystemSettingDismissListenerB implements DialogInterface.OnClickListener {

    final SystemSettingActivity activity;

    SystemSettingDismissListenerB(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
