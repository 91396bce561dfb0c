package com.valvaza.news.mctmine.fragment;

import android.app.Dialog;
import android.view.View;


/**
 * Confirm button in the bottom dialog for deleting one dynamic.
 */
class DynamicDeleteConfirmListener implements View.OnClickListener {
    final int position;
    final Dialog dialog;
    final UserDynamicItemChildClickListener listener;

    DynamicDeleteConfirmListener(UserDynamicItemChildClickListener userDynamicItemChildClickListener, int i, Dialog dialog) {
        this.listener = userDynamicItemChildClickListener;
        this.position = i;
        this.dialog = dialog;
    }

    /**
     * The row position looks up the dynamic id and is passed on to the presenter as well.
     */
    @Override
    public void onClick(View view) {
        this.listener.fragment.presenter.deleteDynamic(this.listener.fragment.adapter.getDynamicId(this.position), this.position);
        // The dialog closes right after the delete request is issued.
        this.dialog.dismiss();
    }
}
