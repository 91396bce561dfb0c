/*
 * Does the reverse of HideGuessClickListener. It shows the full guess panel and hides the reopen
 * bar, then stores true under "show_search_guess" so later launches open with the panel expanded.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

import com.valvaza.news.mctutils.SharedPrefUtils;

class ShowGuessClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    ShowGuessClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mRlGuessSearch.setVisibility(View.VISIBLE);
        activity.mRlTopShowGuessSearch.setVisibility(View.GONE);
        SharedPrefUtils.saveNoClearBoolean(v.getContext(), "show_search_guess", true);
    }
}
