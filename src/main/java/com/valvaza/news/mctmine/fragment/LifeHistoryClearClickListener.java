/*
 * Asks for confirmation before clearing the selected life history entries. It shows an AlertDialog
 * whose delete button goes to LifeHistoryDeleteConfirmListener and whose cancel button goes to
 * LifeHistoryDeleteCancelListener.
 */
package com.valvaza.news.mctmine.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class LifeHistoryClearClickListener extends ClickAlphaTouchListener {
    final LifeHistoryFragment fragment;

    LifeHistoryClearClickListener(LifeHistoryFragment lifeHistoryFragment) {
        this.fragment = lifeHistoryFragment;
    }

    @Override
    protected void onSingleClick(View view) {
        // The dialog uses the activity field held by the fragment as its context.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.activity);
        builder.setMessage(AppUtils.getString(R.string.delete_chock_history));
        builder.setPositiveButton(AppUtils.getString(R.string.delete), new LifeHistoryDeleteConfirmListener(this));
        builder.setNegativeButton(AppUtils.getString(R.string.cancel), new LifeHistoryDeleteCancelListener(this));
        builder.show();
    }
}
