/*
 * Keeps the history screen's edit button in step with the page currently shown. On every data
 * change the pager adapter reports, the button is shown if that page has items and hidden
 * otherwise.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mine.adapter.HistoryPagerAdapter;

class HistoryDataChangeListener implements HistoryPagerAdapter.DataChangeListener {

    final HistoryActivity activity;

    HistoryDataChangeListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged() {
        // Skipped while the adapter or its current page is not yet available, which leaves the
        // button as it was.
        if (activity.pagerAdapter != null && activity.pagerAdapter.getCurrentFragment() != null) {
            if (activity.pagerAdapter.getCurrentFragment().getCount() > 0) {
                activity.tvEdit.setVisibility(View.VISIBLE);
            } else {
                activity.tvEdit.setVisibility(View.GONE);
            }
        }
    }
}
