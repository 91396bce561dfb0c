/*
 * Click handler that empties the search activity's keyword field, which fires that field's
 * text-change callbacks with empty text.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

class ClearKeywordsClickListener implements View.OnClickListener {
    final SearchActivity activity;

    ClearKeywordsClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mEtSearchKeywords.setText("");
    }
}
