/*
 * Closes the news favorites delete confirmation dialog when cancel is pressed, with no change to
 * the checked items.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

class NewsDeleteCancelListener implements DialogInterface.OnClickListener {
    final NewsDeleteClickListener owner;

    NewsDeleteCancelListener(NewsDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
