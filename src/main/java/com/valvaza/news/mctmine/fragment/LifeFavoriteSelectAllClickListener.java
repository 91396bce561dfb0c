/*
 * Toggles select-all on the life favorites list. It then brings the delete button's enabled state,
 * label and colour in line with the adapter's current selection.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class LifeFavoriteSelectAllClickListener extends ClickAlphaTouchListener {
    final LifeFavoriteFragment fragment;

    LifeFavoriteSelectAllClickListener(LifeFavoriteFragment lifeFavoriteFragment) {
        this.fragment = lifeFavoriteFragment;
    }

    @Override // com.valvaza.news.mctbase.ClickAlphaTouchListener
    protected void onSingleClick(View view) {
        // XOR with true negates the flag, so an unselected button (false) becomes selected (true).
        // The if below reads this new value to choose between selectAll and deselectAll.
        this.fragment.tv_select_all.setSelected(true ^ this.fragment.tv_select_all.isSelected());
        if (this.fragment.tv_select_all.isSelected()) {
            this.fragment.adapter.selectAll();
            this.fragment.tv_select_all.setText(R.string.cancel);
        } else {
            this.fragment.adapter.deselectAll();
            this.fragment.tv_select_all.setText(R.string.select_all);
        }
        // The empty check is read back from the adapter after selectAll or deselectAll rather than
        // assumed from the branch taken. With 3 rows selected, the button is enabled, uses
        // colorPrimary and shows delete_format filled with 3.
        boolean isEmpty = this.fragment.adapter.getSelectedPositions().isEmpty();
        this.fragment.tvDelete.setEnabled(!isEmpty);
        this.fragment.tvDelete.setText(isEmpty ? AppUtils.getString(R.string.delete) : String.format(AppUtils.getString(R.string.delete_format), Integer.valueOf(this.fragment.adapter.getSelectedCount())));
        this.fragment.tvDelete.setTextColor(AppUtils.getColor(isEmpty ? R.color.fav_title : R.color.colorPrimary));
    }
}
