/*
 * Cancel button of the news clear-history dialog built by NewsHistoryClearClickListener. It only
 * dismisses the dialog, leaving the selection and the history as they were.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

class NewsHistoryDeleteCancelListener implements DialogInterface.OnClickListener {
    final NewsHistoryClearClickListener listener;

    NewsHistoryDeleteCancelListener(NewsHistoryClearClickListener newsHistoryClearClickListener) {
        this.listener = newsHistoryClearClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
