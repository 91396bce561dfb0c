/*
 * Expand and collapse control for the history list. It switches mRvSearchHistory between the
 * full-list adapter and the four-entry adapter. The button's tag holds the state, and the arrow
 * icon is updated to match.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

import com.valvaza.news.R;

class ToggleHistoryClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    ToggleHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A tag of 0 means the short list is showing, and any other number is treated as expanded.
        // The tag has to be set before the first click, and its string form must parse as an
        // integer, such as "0" or an Integer stored here.
        if (Integer.valueOf(v.getTag().toString()) == 0) {
            v.setTag(1);
            activity.mRvSearchHistory.setAdapter(activity.searchHistoryAdapter);
            activity.mIbtnShowHideSubSearchHistory.setImageResource(R.drawable.ic_search_history_up);
        } else {
            v.setTag(0);
            activity.mRvSearchHistory.setAdapter(activity.subSearchHistoryAdapter);
            activity.mIbtnShowHideSubSearchHistory.setImageResource(R.drawable.ic_search_history_down);
        }
    }
}
