/*
 * A Runnable holding the video detail activity whose run only calls LanguageUtils.applyLanguage,
 * reapplying the language setting.
 */
package com.valvaza.news.mctvideo.activity;

import com.valvaza.news.mctutils.LanguageUtils;

class VideoDetailDelayedInitTask implements Runnable {
    final VideoDetailActivity activity;
    VideoDetailDelayedInitTask(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LanguageUtils.applyLanguage();
    }
}
