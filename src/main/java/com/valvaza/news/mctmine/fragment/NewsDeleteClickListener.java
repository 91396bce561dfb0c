/*
 * On a single click of the news favorites delete button, shows an AlertDialog asking for
 * confirmation. Delete is wired to NewsDeleteConfirmListener and cancel to
 * NewsDeleteCancelListener. Both hold this listener, so the confirm step can reach the fragment's
 * presenter and adapter.
 */
package com.valvaza.news.mctmine.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class NewsDeleteClickListener extends ClickAlphaTouchListener {
    final NewsFavoriteFragment fragment;

    NewsDeleteClickListener(NewsFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSingleClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.activity);
        dialog.setMessage(AppUtils.getResString(R.string.delete_chock_favorite));
        dialog.setPositiveButton(AppUtils.getResString(R.string.delete), new NewsDeleteConfirmListener(this));
        dialog.setNegativeButton(AppUtils.getResString(R.string.cancel), new NewsDeleteCancelListener(this));
        dialog.show();
    }
}
