/*
 * Item click handler for the guess-words list. It reads the search text of the tapped entry, puts
 * it in the input box and clicks the search button in code.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctsearch.entity.SearchGuess;

class GuessWordClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchActivity activity;

    GuessWordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String keyword = ((SearchGuess.GuessWordsBean) activity.guessWordAdapter.getData().get(position)).getSearch_content();
        // Set to false before setText, so the flag already says the keyword was not typed when the
        // text changes and when the click runs.
        activity.keywordFromInput = false;
        activity.mEtSearchKeywords.setText(keyword);
        activity.mTvSearch.performClick();
    }
}
