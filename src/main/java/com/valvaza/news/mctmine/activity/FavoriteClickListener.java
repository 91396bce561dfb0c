/*
 * Handles the favorites screen's header clicks: back closes the activity, and the edit button
 * toggles edit mode, relabels itself and passes the new mode to the current page.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class FavoriteClickListener extends ClickAlphaTouchListener {
    final FavoriteActivity activity;

    FavoriteClickListener(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override // com.valvaza.news.mctbase.ClickAlphaTouchListener
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            this.activity.finish();
        } else if (id == R.id.tvEdit) {
            // The toggle and label change happen before the adapter check, so the button flips
            // even when no page listener exists yet.
            this.activity.tvEdit.setSelected(!this.activity.tvEdit.isSelected());
            this.activity.tvEdit.setText(AppUtils.getString(this.activity.tvEdit.isSelected() ? R.string.cancel : R.string.edit));
            if (this.activity.pagerAdapter == null || this.activity.pagerAdapter.getCurrentListener() == null) {
                return;
            }
            // First tap: selected becomes true, the label shows cancel and setRefreshing(true)
            // reaches the current page; a second tap reverses all three.
            this.activity.pagerAdapter.getCurrentListener().setRefreshing(this.activity.tvEdit.isSelected());
        }
    }
}
