/*
 * Dismiss listener for a profile dialog that takes no action when the dialog closes.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class MyProfileDismissListener implements DialogInterface.OnDismissListener {

    final MyProfileActivity activity;

    MyProfileDismissListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // nothing
    }

}
