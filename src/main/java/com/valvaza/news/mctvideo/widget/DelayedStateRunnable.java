/*
 * Runnable that re-applies the app locale through LanguageUtils; NewsVideoPlayerActionListener
 * posts it on the main handler 100 ms after fullscreen is quit.
 */
package com.valvaza.news.mctvideo.widget;

import com.valvaza.news.mctutils.LanguageUtils;

class DelayedStateRunnable implements Runnable {
    final NewsVideoPlayerActionListener listener;

    DelayedStateRunnable(NewsVideoPlayerActionListener newsVideoPlayerActionListener) {
        this.listener = newsVideoPlayerActionListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        LanguageUtils.refreshLocale();
    }
}
