/*
 * Toggles select-all on the life history list. It flips the select-all view's selected state,
 * selects or clears every adapter entry to match, and then updates the delete button from the
 * adapter's selected set.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class LifeHistorySelectAllClickListener extends ClickAlphaTouchListener {
    final LifeHistoryFragment fragment;

    LifeHistorySelectAllClickListener(LifeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSingleClick(View view) {
        // The flip runs first, so the isSelected test below reads the new state and the text
        // becomes cancel or select_all.
        fragment.tv_select_all.setSelected(!fragment.tv_select_all.isSelected());
        if (fragment.tv_select_all.isSelected()) {
            fragment.adapter.selectAll();
            fragment.tv_select_all.setText(R.string.cancel);
        } else {
            fragment.adapter.deselectAll();
            fragment.tv_select_all.setText(R.string.select_all);
        }
        // canDelete is true when nothing is selected. The button is then disabled and shows the
        // plain delete label in fav_title; otherwise delete_format is filled with
        // getSelectedCount.
        boolean canDelete = fragment.adapter.getSelectedPositions().isEmpty();
        fragment.tvDelete.setEnabled(!canDelete);
        fragment.tvDelete.setText(canDelete ? AppUtils.getString(R.string.delete) :
                String.format(AppUtils.getString(R.string.delete_format), fragment.adapter.getSelectedCount()));
        fragment.tvDelete.setTextColor(AppUtils.getColor(canDelete ? R.color.fav_title : R.color.colorPrimary));

    }
}
