/*
 * Holds a message from a LifeFragment.JsBridge and shows it as a short toast when run, so it can
 * be posted onto the UI thread.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctutils.AppUtils;

class ShowMessageTask implements Runnable {
    final String message;
    final LifeFragment.JsBridge owner;

    ShowMessageTask(LifeFragment.JsBridge jsBridge, String message) {
        this.owner = jsBridge;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppUtils.showShortToast(this.message);
    }
}
