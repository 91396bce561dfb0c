/*
 * Asks for confirmation before deleting the selected news history entries. It shows an
 * AlertDialog, built on the fragment's activity, whose delete button goes to
 * NewsHistoryDeleteConfirmListener and whose cancel button goes to
 * NewsHistoryDeleteCancelListener.
 */
package com.valvaza.news.mctmine.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class NewsHistoryClearClickListener extends ClickAlphaTouchListener {
    final NewsHistoryFragment fragment;

    NewsHistoryClearClickListener(NewsHistoryFragment newsHistoryFragment) {
        this.fragment = newsHistoryFragment;
    }

    @Override
    protected void onSingleClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.activity);
        // Uses the same message and button texts as the life history dialog.
        builder.setMessage(AppUtils.getString(R.string.delete_chock_history));
        builder.setPositiveButton(AppUtils.getString(R.string.delete), new NewsHistoryDeleteConfirmListener(this));
        builder.setNegativeButton(AppUtils.getString(R.string.cancel), new NewsHistoryDeleteCancelListener(this));
        builder.show();
    }
}
