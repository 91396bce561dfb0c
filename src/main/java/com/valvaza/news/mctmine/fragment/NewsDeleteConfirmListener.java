/*
 * On confirmation, passes the adapter's checked favorite ids to the presenter's removeFavorite in
 * one call, leaving the request itself to the presenter.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

import com.valvaza.news.mine.presenter.FavoritesPresenter;

class NewsDeleteConfirmListener implements DialogInterface.OnClickListener {
    final NewsDeleteClickListener owner;

    NewsDeleteConfirmListener(NewsDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.fragment.presenter.removeFavorite(this.owner.fragment.adapter.getCheckedFavoriteIds());
    }
}
