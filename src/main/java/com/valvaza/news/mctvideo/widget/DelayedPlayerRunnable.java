/*
 * Runnable that re-applies the app locale through LanguageUtils when run; it is built around a
 * NewsVideoJZVideoPlayer for posting on a handler.
 */
package com.valvaza.news.mctvideo.widget;

import com.valvaza.news.mctutils.LanguageUtils;

class DelayedPlayerRunnable implements Runnable {
    final NewsVideoJZVideoPlayer player;

    DelayedPlayerRunnable(NewsVideoJZVideoPlayer newsVideoJZVideoPlayer) {
        this.player = newsVideoJZVideoPlayer;
    }

    @Override // java.lang.Runnable
    public void run() {
        LanguageUtils.refreshLocale();
    }
}
