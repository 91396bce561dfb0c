/*
 * Toggles select-all on the news favorites list by checking or clearing every row in the adapter.
 * It then updates the select-all label and the delete button from the adapter's checked set.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class NewsFavoriteSelectAllClickListener extends ClickAlphaTouchListener {
    final NewsFavoriteFragment fragment;

    NewsFavoriteSelectAllClickListener(NewsFavoriteFragment newsFavoriteFragment) {
        this.fragment = newsFavoriteFragment;
    }

    @Override // com.valvaza.news.mctbase.ClickAlphaTouchListener
    protected void onSingleClick(View view) {
        // XOR with true negates the flag, so each click flips it. The if below reads the flipped
        // value.
        this.fragment.tv_select_all.setSelected(true ^ this.fragment.tv_select_all.isSelected());
        if (this.fragment.tv_select_all.isSelected()) {
            this.fragment.adapter.selectAll();
            this.fragment.tv_select_all.setText(R.string.cancel);
        } else {
            this.fragment.adapter.clearChecks();
            this.fragment.tv_select_all.setText(R.string.select_all);
        }
        // The empty check is read back from the adapter after selectAll or clearChecks rather than
        // assumed from the branch taken.
        boolean isEmpty = this.fragment.adapter.getCheckedPositions().isEmpty();
        this.fragment.tvDelete.setEnabled(!isEmpty);
        this.fragment.tvDelete.setText(isEmpty ? AppUtils.getString(R.string.delete) : String.format(AppUtils.getString(R.string.delete_format), Integer.valueOf(this.fragment.adapter.getCheckedCount())));
        this.fragment.tvDelete.setTextColor(AppUtils.getColor(isEmpty ? R.color.fav_title : R.color.colorPrimary));
    }
}
