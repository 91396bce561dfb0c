/*
 * On confirmation, collects the id and source type of each selected favorite row and sends them in
 * one list to the presenter's deleteFavorites.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

import com.valvaza.news.mctmine.model.BaseLifeHistoryFavoriteBean;
import com.valvaza.news.mctmine.model.DeleteFavoriteBean;
import com.valvaza.news.mine.presenter.FavoritePresenter;

import java.util.ArrayList;
import java.util.List;

class FavoriteDeleteConfirmListener implements DialogInterface.OnClickListener {
    final FavoriteDeleteClickListener owner;

    FavoriteDeleteConfirmListener(FavoriteDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        List<DeleteFavoriteBean> favorites = new ArrayList<>();
        // The list follows the order that getSelectedPositions yields; an empty selection sends an
        // empty list.
        for (int position : owner.fragment.adapter.getSelectedPositions()) {
            BaseLifeHistoryFavoriteBean item = owner.fragment.adapter.getItem(position);
            // The item is used without a null check, so each selected position must still index a
            // row.
            favorites.add(new DeleteFavoriteBean(item.getId(), item.getSourceType()));
        }
        this.owner.fragment.presenter.deleteFavorites(favorites);
    }
}
