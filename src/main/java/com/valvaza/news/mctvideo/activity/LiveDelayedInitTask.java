/*
 * A Runnable built with the live detail activity whose run only calls LanguageUtils.applyLanguage,
 * so running it reapplies the language setting.
 */
package com.valvaza.news.mctvideo.activity;

import com.valvaza.news.mctutils.LanguageUtils;

class LiveDelayedInitTask implements Runnable {
    final VideoLiveDetailActivity activity;
    LiveDelayedInitTask(VideoLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LanguageUtils.applyLanguage();
    }
}
