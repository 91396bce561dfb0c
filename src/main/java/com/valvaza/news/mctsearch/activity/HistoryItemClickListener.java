/*
 * Item click handler for the short history list (subSearchHistoryAdapter). It copies the tapped
 * keyword into the input and marks it as not typed. It then fires the search button as if the user
 * had tapped it.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;

    HistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String keyword = activity.subSearchHistoryAdapter.getData().get(position);
        activity.keywordFromInput = false;
        activity.mEtSearchKeywords.setText(keyword);
        activity.mTvSearch.performClick();
    }
}
