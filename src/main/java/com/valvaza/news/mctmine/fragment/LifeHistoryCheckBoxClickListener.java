/*
 * Reacts to taps on a row's check box in the life history list. The adapter toggles that position,
 * the box is set to the result, and the delete button follows the selection count.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.SmoothCheckBox;
import com.valvaza.news.mctutils.AppUtils;

class LifeHistoryCheckBoxClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LifeHistoryFragment fragment;

    LifeHistoryCheckBoxClickListener(LifeHistoryFragment lifeHistoryFragment) {
        this.fragment = lifeHistoryFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Taps on any other child view of the row do nothing.
        if (view.getId() == R.id.checkBox) {
            SmoothCheckBox smoothCheckBox = (SmoothCheckBox) view;
            // The result of toggleSelection becomes the box's checked state, which keeps the box
            // and the adapter's selection in step.
            smoothCheckBox.setChecked(this.fragment.adapter.toggleSelection(Integer.valueOf(position)), true);
            boolean isEmpty = this.fragment.adapter.getSelectedPositions().isEmpty();
            this.fragment.tvDelete.setEnabled(!isEmpty);
            this.fragment.tvDelete.setText(isEmpty ? AppUtils.getString(R.string.delete) : String.format(AppUtils.getString(R.string.delete_format), Integer.valueOf(this.fragment.adapter.getSelectedCount())));
            this.fragment.tvDelete.setTextColor(AppUtils.getColor(isEmpty ? R.color.fav_title : R.color.colorPrimary));
            // Every row is rebound after the toggle, not just the tapped one.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
