/*
 * Saves the tapped gender option through the activity's profile update, filling only the gender
 * argument.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class MyProfileGenderOptionListener implements DialogInterface.OnClickListener {
    final MyProfileGenderClickListener listener;

    MyProfileGenderOptionListener(MyProfileGenderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, because a single-choice tap does not close it on its own.
        dialog.dismiss();
        // Position 0 is stored as 1, position 1 as 2, anything else as 0.
        int gender = 1;
        if (which != 0) {
            gender = which != 1 ? 0 : 2;
        }
        // Example: tapping position 1 sends "2", and the other five arguments stay null.
        this.listener.activity.updateProfileField(null, null, gender + "", null, null, null);
    }
}
