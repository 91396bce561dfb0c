/*
 * Shows the favorites edit button only while the selected page holds items, rechecking on each
 * page change signalled by FavoritePagerAdapter.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.adapter.FavoritePagerAdapter;

class FavoriteCountListener implements FavoritePagerAdapter.PageSelectedListener {
    final FavoriteActivity activity;

    FavoriteCountListener(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override // com.valvaza.news.adapter.FavoritePagerAdapter.PageSelectedListener
    public void onPageSelected() {
        // With no adapter or page listener, the button keeps whatever visibility it already had.
        if (this.activity.pagerAdapter == null || this.activity.pagerAdapter.getCurrentListener() == null) {
            return;
        }
        if (this.activity.pagerAdapter.getCurrentListener().getCount() > 0) {
            this.activity.tvEdit.setVisibility(View.VISIBLE);
        } else {
            this.activity.tvEdit.setVisibility(View.GONE);
        }
    }
}
