/*
 * Reacts to check box taps inside news favorite rows. The adapter toggles the row's checked state,
 * the box is set to that result, and the delete button's enabled state, label and colour follow
 * the number of checked rows.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.SmoothCheckBox;
import com.valvaza.news.mctutils.AppUtils;

class NewsFavoriteCheckBoxClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NewsFavoriteFragment fragment;

    NewsFavoriteCheckBoxClickListener(NewsFavoriteFragment newsFavoriteFragment) {
        this.fragment = newsFavoriteFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Taps on any other child view are ignored.
        if (view.getId() == R.id.checkBox) {
            SmoothCheckBox smoothCheckBox = (SmoothCheckBox) view;
            smoothCheckBox.setChecked(this.fragment.adapter.toggleChecked(Integer.valueOf(position)), true);
            boolean isEmpty = this.fragment.adapter.getCheckedPositions().isEmpty();
            // With nothing checked, the button is disabled and reads delete in fav_title colour.
            // With 2 checked, it is enabled, uses colorPrimary and shows delete_format filled with
            // 2.
            this.fragment.tvDelete.setEnabled(!isEmpty);
            this.fragment.tvDelete.setText(isEmpty ? AppUtils.getString(R.string.delete) : String.format(AppUtils.getString(R.string.delete_format), Integer.valueOf(this.fragment.adapter.getCheckedCount())));
            this.fragment.tvDelete.setTextColor(isEmpty ? AppUtils.getColor(R.color.fav_title) : AppUtils.getColor(R.color.colorPrimary));
        }
    }
}
