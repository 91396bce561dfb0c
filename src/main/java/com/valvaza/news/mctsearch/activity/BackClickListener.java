/*
 * Click handler that closes the search screen by calling finish on the activity it holds.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    BackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
