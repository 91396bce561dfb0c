/*
 * Click handler for the only button of the already-latest alert. Its body is empty, so a click
 * only triggers the AlertDialog's own dismissal.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class VersionUpdateDialogListener implements DialogInterface.OnClickListener {
    final VersionUpdateActivity activity;

    VersionUpdateDialogListener(VersionUpdateActivity versionUpdateActivity) {
        this.activity = versionUpdateActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
