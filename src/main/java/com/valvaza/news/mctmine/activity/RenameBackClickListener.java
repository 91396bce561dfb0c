/*
 * Closes the rename screen by finishing RenameActivity when the back control is clicked.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class RenameBackClickListener implements View.OnClickListener {
    final RenameActivity activity;

    RenameBackClickListener(RenameActivity renameActivity) {
        this.activity = renameActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
