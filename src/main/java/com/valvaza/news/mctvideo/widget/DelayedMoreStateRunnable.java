/*
 * Runnable that re-applies the app locale through LanguageUtils; NewsVideoMoreActionListener posts
 * it on the main handler 100 ms after fullscreen is quit.
 */
package com.valvaza.news.mctvideo.widget;

import com.valvaza.news.mctutils.LanguageUtils;

class DelayedMoreStateRunnable implements Runnable {
    final NewsVideoMoreActionListener listener;

    DelayedMoreStateRunnable(NewsVideoMoreActionListener newsVideoMoreActionListener) {
        this.listener = newsVideoMoreActionListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        LanguageUtils.refreshLocale();
    }
}
