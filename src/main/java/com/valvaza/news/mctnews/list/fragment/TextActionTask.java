/*
 * Runnable that shows the stored text as a short toast when run, wherever its JsBridge owner posts
 * it.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctutils.AppUtils;

class TextActionTask implements Runnable {
    final String text;
    final H5AdFragment.JsBridge owner;

    TextActionTask(H5AdFragment.JsBridge owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        AppUtils.showShortToast(text);
    }
}
