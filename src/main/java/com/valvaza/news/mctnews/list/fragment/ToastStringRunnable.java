/*
 * Runnable carrying one string that shows it as a short toast; unlike the sibling runnables, its
 * run uses nothing from the bridge's fragment.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.content.Context;

import com.valvaza.news.mctutils.AppUtils;

class ToastStringRunnable implements Runnable {
    final H5AdFragment.JsBridge jsBridge;
    final String text;

    ToastStringRunnable(H5AdFragment.JsBridge jsBridge, String text) {
        this.jsBridge = jsBridge;
        this.text = text;
    }

    @Override
    public void run() {
        AppUtils.showShortToast(this.text);
    }
}
