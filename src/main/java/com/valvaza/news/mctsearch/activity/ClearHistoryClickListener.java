/*
 * Click handler that asks the presenter to clear the stored history. It then passes an empty list
 * to showHistory, so the history rows go away without waiting for a reload.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;


import java.util.ArrayList;

class ClearHistoryClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    ClearHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.clearHistory();
        activity.showHistory(new ArrayList<>());
    }
}
