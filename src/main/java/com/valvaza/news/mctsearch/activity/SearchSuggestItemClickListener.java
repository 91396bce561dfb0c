/*
 * Reads the tapped string from searchHistoryAdapter and puts it in the keyword field with
 * keywordFromInput cleared, so the text watcher loads no tips. It then runs the search through a
 * click on the search view.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchSuggestItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchActivity activity;

    SearchSuggestItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String item = activity.searchHistoryAdapter.getData().get(position);
        activity.keywordFromInput = false;
        activity.mEtSearchKeywords.setText(item);
        activity.mTvSearch.performClick();
    }
}
