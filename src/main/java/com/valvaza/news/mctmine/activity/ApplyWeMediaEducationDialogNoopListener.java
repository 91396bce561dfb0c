/*
 * Handles an education dialog button by doing nothing, so pressing it changes no form state.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class ApplyWeMediaEducationDialogNoopListener implements DialogInterface.OnClickListener {

    final ApplyWeMediaEducationClickListener owner;

    ApplyWeMediaEducationDialogNoopListener(ApplyWeMediaEducationClickListener applyWeMediaEducationClickListener) {
        this.owner = applyWeMediaEducationClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing
    }

}
