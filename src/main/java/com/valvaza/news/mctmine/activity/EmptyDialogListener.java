/*
 * Dialog button handler created by ApplyWeMediaIdTypeClickListener. Its onClick has an empty body,
 * so pressing the button runs none of this class's own code.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
    final ApplyWeMediaIdTypeClickListener owner;

    EmptyDialogListener(ApplyWeMediaIdTypeClickListener applyWeMediaIdTypeClickListener) {
        this.owner = applyWeMediaIdTypeClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
