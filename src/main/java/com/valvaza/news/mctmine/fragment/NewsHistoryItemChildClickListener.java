/*
 * Handles taps on a row's checkbox in the news history list. It toggles that row's checked state
 * in the adapter, updates the delete button, then rebinds the list, and it ignores taps on other
 * child views.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.SmoothCheckBox;
import com.valvaza.news.mctutils.AppUtils;

class NewsHistoryItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NewsHistoryFragment fragment;

    NewsHistoryItemChildClickListener(NewsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (view.getId() == R.id.checkBox) {
            SmoothCheckBox mCheckBox = (SmoothCheckBox) view;
            // toggleChecked returns the row's new state, and that value drives the checkbox so the
            // view and the adapter agree.
            mCheckBox.setChecked(fragment.adapter.toggleChecked(position), true);
            // An empty checked set makes canDelete true, which disables the button and shows the
            // plain label; otherwise delete_format is filled with getCheckedCount.
            boolean canDelete = fragment.adapter.getCheckedPositions().isEmpty();
            fragment.tvDelete.setEnabled(!canDelete);
            fragment.tvDelete.setText(canDelete ? AppUtils.getString(R.string.delete) :
                    String.format(AppUtils.getString(R.string.delete_format), fragment.adapter.getCheckedCount()));
            fragment.tvDelete.setTextColor(AppUtils.getColor(canDelete ? R.color.fav_title : R.color.colorPrimary));
            fragment.adapter.notifyDataSetChanged();
        }

    }
}
