/*
 * Cancel button of the clear-history dialog built by LifeHistoryClearClickListener. It only
 * dismisses the dialog, so the selection and the stored history stay as they were.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

class LifeHistoryDeleteCancelListener implements DialogInterface.OnClickListener {
    final LifeHistoryClearClickListener listener;

    LifeHistoryDeleteCancelListener(LifeHistoryClearClickListener lifeHistoryClearClickListener) {
        this.listener = lifeHistoryClearClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
