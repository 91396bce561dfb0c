/*
 * Dismisses the bottom delete sheet that UserDynamicItemChildClickListener builds and leaves the
 * row untouched. Only the paired confirm listener asks the presenter to delete.
 */
package com.valvaza.news.mctmine.fragment;

import android.app.Dialog;
import android.view.View;

class DynamicDeleteCancelListener implements View.OnClickListener {
    final Dialog dialog;
    final UserDynamicItemChildClickListener listener;

    DynamicDeleteCancelListener(UserDynamicItemChildClickListener userDynamicItemChildClickListener, Dialog dialog) {
        this.listener = userDynamicItemChildClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
