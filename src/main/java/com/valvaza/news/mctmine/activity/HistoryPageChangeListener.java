/*
 * Reacts to page selection on the history screen's pager. It switches swipe direction 1 by page
 * and ends any edit session that is in progress.
 */
package com.valvaza.news.mctmine.activity;

import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.events.ClearEvent;

class HistoryPageChangeListener implements ViewPager.OnPageChangeListener {

    final HistoryActivity activity;

    HistoryPageChangeListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipe direction 1 stays enabled only on page 0; selecting any other page turns it off.
        if (position == 0) {
            com.billy.android.swipe.SmartSwipe.switchDirectionEnable(activity, true, 1);
        } else {
            com.billy.android.swipe.SmartSwipe.switchDirectionEnable(activity, false, 1);
        }
        // A selected edit button means edit mode is on. It is reset and a clear event is posted,
        // so edit state never survives a page change.
        if (activity.tvEdit.isSelected()) {
            activity.resetEditState();
            ClearEvent.post();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
