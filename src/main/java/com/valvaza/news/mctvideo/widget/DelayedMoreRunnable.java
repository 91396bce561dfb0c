/*
 * Runnable that re-applies the app locale through LanguageUtils when run; it is built around a
 * NewsVideoJZVideoPlayerMore.
 */
package com.valvaza.news.mctvideo.widget;

import com.valvaza.news.mctutils.LanguageUtils;

class DelayedMoreRunnable implements Runnable {
    final NewsVideoJZVideoPlayerMore player;

    DelayedMoreRunnable(NewsVideoJZVideoPlayerMore newsVideoJZVideoPlayerMore) {
        this.player = newsVideoJZVideoPlayerMore;
    }

    @Override // java.lang.Runnable
    public void run() {
        LanguageUtils.refreshLocale();
    }
}
