/*
 * Hides the soft keyboard, then opens the voice dialog at the bottom. This handler is attached
 * only after voiceInputDialog has been created, so that field is not null here.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

import com.valvaza.news.mctutils.AppUtils;

class VoiceClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    VoiceClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(activity.mEtSearchKeywords);
        activity.voiceInputDialog.showAtBottom();
    }
}
