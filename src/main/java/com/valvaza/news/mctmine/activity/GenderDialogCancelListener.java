/*
 * Negative button of the gender dialog. It does nothing itself; the dialog closes after a button
 * click.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class GenderDialogCancelListener implements DialogInterface.OnClickListener {
    final MyProfileGenderClickListener listener;

    GenderDialogCancelListener(MyProfileGenderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
