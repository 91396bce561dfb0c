/*
 * Handles taps on the checkbox inside a favorite row. It flips that row's selection in the
 * adapter, animates the checkbox to the new state, and updates the fragment's delete button to
 * match the selection.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.SmoothCheckBox;
import com.valvaza.news.mctutils.AppUtils;

class FavoriteChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LifeFavoriteFragment fragment;

    FavoriteChildClickListener(LifeFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.checkBox) {
            ((SmoothCheckBox) view).setChecked(fragment.adapter.toggleSelection(position), true);
            // With an empty selection, the delete button is disabled and shows the plain label in
            // fav_title. Otherwise it is enabled, uses colorPrimary and shows the count through
            // delete_format, for example a selection of 3 rows.
            boolean isNotSelected = fragment.adapter.getSelectedPositions().isEmpty();
            fragment.tvDelete.setEnabled(!isNotSelected);
            fragment.tvDelete.setText(isNotSelected ? AppUtils.getResString(R.string.delete) :
                    String.format(AppUtils.getResString(R.string.delete_format),
                            fragment.adapter.getSelectedCount()));
            fragment.tvDelete.setTextColor(AppUtils.getColor(isNotSelected ? R.color.fav_title : R.color.colorPrimary));
            // Redraws every row after the selection change.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
