package com.valvaza.news.mctrelease.activity;

import android.view.View;

import com.valvaza.news.mctdb.LocationSearchHistoryRecord;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Searches the tapped history value. The tags show the records newest first, so tag i is record
 * size - 1 - i.
 */
class HistoryTagClickListener implements TagFlowLayout.OnTagClickListener {
    final SearchDetailAddressActivity activity;
    final List<LocationSearchHistoryRecord> records;

    HistoryTagClickListener(SearchDetailAddressActivity activity, List<LocationSearchHistoryRecord> records) {
        this.activity = activity;
        this.records = records;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        String value = records.get(records.size() - 1 - position).getValue();
        activity.etSearch.setText(value);
        activity.etSearch.setSelection(value.length());
        activity.performSearch();
        return true;
    }
}
