/*
 * Closes the favorites delete confirmation dialog when its cancel button is pressed, leaving the
 * current selection as it was.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

class FavoriteDeleteCancelListener implements DialogInterface.OnClickListener {
    final FavoriteDeleteClickListener owner;

    FavoriteDeleteCancelListener(FavoriteDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
