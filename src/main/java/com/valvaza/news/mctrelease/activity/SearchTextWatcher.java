/*
 * Keeps the address search panels in step with the search box: the clear button shows only when
 * there is text, and when history exists, the history panel and the search hint swap as the box
 * empties or fills.
 */
package com.valvaza.news.mctrelease.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

    final SearchDetailAddressActivity activity;

    SearchTextWatcher(SearchDetailAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //在文字改变前监听
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //文字改变时监听
        if (TextUtils.isEmpty(s.toString())) {
            // INVISIBLE keeps the clear button's space, so the box does not shift as text comes
            // and goes.
            activity.ivCleanEdit.setVisibility(View.INVISIBLE);
            // Without history, both panels keep whatever visibility they had; only the clear
            // button changes.
            if (activity.hasHistory) {
                activity.llHistory.setVisibility(View.VISIBLE);
                activity.rlSearchHint.setVisibility(View.GONE);
            }
        } else {
            // Any text at all, even a single space, counts as non-empty here and shows the clear
            // button.
            activity.ivCleanEdit.setVisibility(View.VISIBLE);
            // Typing into a box that has history hides the history list in favor of the hint
            // panel.
            if (activity.hasHistory) {
                activity.llHistory.setVisibility(View.GONE);
                activity.rlSearchHint.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //在文字改变之后监听
    }
}
