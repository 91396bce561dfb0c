/*
 * Takes text recognized by VoiceInputDialog and appends it to the search input, so text that was
 * already typed is kept rather than replaced.
 */
package com.valvaza.news.mctsearch.activity;

import com.valvaza.news.mctbase.widget.VoiceInputDialog;

class SearchVoiceResultListener implements VoiceInputDialog.VoiceResultListener {
    private final SearchActivity activity;

    SearchVoiceResultListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVoiceResult(String text) {
        activity.mEtSearchKeywords.append(text);
    }
}
