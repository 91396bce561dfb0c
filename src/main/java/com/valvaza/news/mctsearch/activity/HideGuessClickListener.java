/*
 * Collapses the guess-search panel and shows the small bar that reopens it. It also stores false
 * under "show_search_guess", so initListener starts with the panel collapsed on later launches.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

import com.valvaza.news.mctutils.SharedPrefUtils;

class HideGuessClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    HideGuessClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mRlGuessSearch.setVisibility(View.GONE);
        activity.mRlTopShowGuessSearch.setVisibility(View.VISIBLE);
        SharedPrefUtils.saveNoClearBoolean(v.getContext(), "show_search_guess", false);
    }
}
