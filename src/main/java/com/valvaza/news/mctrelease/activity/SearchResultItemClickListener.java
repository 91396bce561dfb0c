/*
 * Handles a tap on an address search result. It saves the trimmed query text to search history if
 * that text is not empty and not already stored, then asks the presenter for details of the tapped
 * place.
 */
package com.valvaza.news.mctrelease.activity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctdb.LocationSearchHistoryRecord;

class SearchResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SearchDetailAddressActivity activity;

    SearchResultItemClickListener(SearchDetailAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Blank or whitespace-only queries are not recorded, so history never gains an empty
        // entry.
        if (!TextUtils.isEmpty(activity.etSearch.getText().toString().trim())) {
            //保存历史记录
            LocationSearchHistoryRecord record = new LocationSearchHistoryRecord(activity.etSearch.getText().toString().trim());
            // The existence check keeps one record per query text, so repeat searches do not
            // duplicate history entries.
            if (!LocationSearchHistoryRecord.isExist(record)) {
                record.save();
            }
        }

        // The place details are requested even when no history was saved; the adapter maps the
        // tapped position to its place id.
        activity.presenter.fetchPlaceDetails(activity.adapter.getPlaceId(position));
    }
}
