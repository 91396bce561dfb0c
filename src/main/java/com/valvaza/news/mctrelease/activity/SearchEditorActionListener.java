package com.valvaza.news.mctrelease.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search key runs the same search as the search button.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchDetailAddressActivity activity;

    SearchEditorActionListener(SearchDetailAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
            return true;
        }
        return false;
    }
}
