/*
 * On a single click of the favorites delete button, builds and shows an AlertDialog asking the
 * user to confirm. The positive button goes to FavoriteDeleteConfirmListener and the negative
 * button to FavoriteDeleteCancelListener. Both are given this listener, so the confirm step can
 * reach the fragment's adapter and presenter.
 */
package com.valvaza.news.mctmine.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class FavoriteDeleteClickListener extends ClickAlphaTouchListener {
    final LifeFavoriteFragment fragment;

    FavoriteDeleteClickListener(LifeFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSingleClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.activity);
        dialog.setMessage(AppUtils.getResString(R.string.delete_chock_favorite));
        dialog.setPositiveButton(AppUtils.getResString(R.string.delete), new FavoriteDeleteConfirmListener(this));
        dialog.setNegativeButton(AppUtils.getResString(R.string.cancel), new FavoriteDeleteCancelListener(this));
        dialog.show();
    }
}
