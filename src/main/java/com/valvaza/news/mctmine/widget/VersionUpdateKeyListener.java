/*
 * Back-key handler for the update dialog that finishes the activity held in the dialog's mContext.
 */
package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.valvaza.news.mctutils.ActivityNavigator;

class VersionUpdateKeyListener implements DialogInterface.OnKeyListener {
    final VersionUpdateDialog dialog;

    VersionUpdateKeyListener(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mContext must be a Context for this cast. Returning false leaves the key event
            // unconsumed, so the dialog's default back handling still runs.
            ActivityNavigator.finishActivity((Context) dialog.mContext);
            return false;
        }
        return false;
    }
}
