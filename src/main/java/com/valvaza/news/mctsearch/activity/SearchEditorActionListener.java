/*
 * Turns the keyboard's search action into a click on the activity's search view, so both paths run
 * one search routine. Returning true consumes that action, and other actions get default handling.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.mTvSearch.performClick();
            return true;
        }
        return false;
    }
}
