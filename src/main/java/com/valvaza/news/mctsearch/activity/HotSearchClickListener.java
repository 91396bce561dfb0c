/*
 * Item click handler for the hot-search grid. It follows the same flow as the history and guess
 * handlers: it reads the tapped word with getItem, clears keywordFromInput, sets the word as the
 * input text and clicks the search button.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HotSearchClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;

    HotSearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击热门搜索
        String keyword = activity.hotSearchAdapter.getItem(position);
        activity.keywordFromInput = false;
        activity.mEtSearchKeywords.setText(keyword);
        activity.mTvSearch.performClick();
    }
}
