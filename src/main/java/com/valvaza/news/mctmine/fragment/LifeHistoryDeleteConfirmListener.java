/*
 * Delete button of the life clear-history dialog, which passes the adapter's selected delete ids
 * to the fragment's presenter. No explicit dismiss is needed, because an AlertDialog closes itself
 * after a button click.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

import com.valvaza.news.mine.presenter.HistoryPresenter;

class LifeHistoryDeleteConfirmListener implements DialogInterface.OnClickListener {
    final LifeHistoryClearClickListener listener;

    LifeHistoryDeleteConfirmListener(LifeHistoryClearClickListener lifeHistoryClearClickListener) {
        this.listener = lifeHistoryClearClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.listener.fragment.presenter.deleteHistory(this.listener.fragment.adapter.getSelectedDeleteIds());
    }
}
