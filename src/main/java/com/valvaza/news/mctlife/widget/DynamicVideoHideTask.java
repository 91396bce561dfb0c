/*
 * Runnable that calls LanguageUtils.applyLanguage when run, holding a reference to the player it
 * was created for.
 */
package com.valvaza.news.mctlife.widget;

import com.valvaza.news.mctutils.LanguageUtils;

class DynamicVideoHideTask implements Runnable {

    final DynamicVideoJZVideoPlayer player ;

    DynamicVideoHideTask(DynamicVideoJZVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        LanguageUtils.applyLanguage();
    }
}
