/*
 * One click handler serves both the back button and the edit button of the history toolbar; the
 * clicked view's id picks the action.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class HistoryToolbarClickListener extends ClickAlphaTouchListener {

    final HistoryActivity activity;

    HistoryToolbarClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            activity.finish();
        } else if (id == R.id.tvEdit) {
            // The edit button toggles its selected state. Selected means edit mode, and the label
            // then reads cancel instead of edit.
            activity.tvEdit.setSelected(!activity.tvEdit.isSelected());
            activity.tvEdit.setText(AppUtils.getString(activity.tvEdit.isSelected() ? R.string.cancel : R.string.edit));
            // The current page learns the new state through setRefreshing. Without a current page
            // only the button's label and state change.
            if (activity.pagerAdapter != null && activity.pagerAdapter.getCurrentFragment() != null) {
                activity.pagerAdapter.getCurrentFragment().setRefreshing(activity.tvEdit.isSelected());
            }
        }
    }
}
