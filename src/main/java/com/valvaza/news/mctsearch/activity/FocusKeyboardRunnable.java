/*
 * Task that initListener posts with a delay. It opens the soft keyboard on the search input field.
 */
package com.valvaza.news.mctsearch.activity;

import com.valvaza.news.mctutils.AppUtils;

class FocusKeyboardRunnable implements Runnable {
    private final SearchActivity activity;

    FocusKeyboardRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.showKeyboard(activity.mEtSearchKeywords);
    }
}
