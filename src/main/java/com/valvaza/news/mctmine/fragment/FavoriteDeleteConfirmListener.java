package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

import com.valvaza.news.mine.presenter.FavoritePresenter;

/**
 * Confirm sends every selected life favorite id in one presenter call. The presenter must be a
 * FavoritePresenter.
 */
class FavoriteDeleteConfirmListener implements DialogInterface.OnClickListener {
    final FavoriteDeleteClickListener owner;

    FavoriteDeleteConfirmListener(FavoriteDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((FavoritePresenter) this.owner.fragment.presenter).deleteFavorites(owner.fragment.adapter.getSelectedIds());
    }
}
