/*
 * Delete button of the news clear-history dialog. The fragment's presenter is cast to
 * HistoryPresenter2 and given the adapter's selected ids, so a presenter of another type would
 * throw ClassCastException. The AlertDialog dismisses itself afterwards.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

import com.valvaza.news.mine.presenter.HistoryPresenter2;

class NewsHistoryDeleteConfirmListener implements DialogInterface.OnClickListener {
    final NewsHistoryClearClickListener listener;

    NewsHistoryDeleteConfirmListener(NewsHistoryClearClickListener newsHistoryClearClickListener) {
        this.listener = newsHistoryClearClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ((HistoryPresenter2) this.listener.fragment.presenter).deleteHistory(this.listener.fragment.adapter.getSelectedIds());
    }
}
