package com.valvaza.news.mctlife.activity;

import android.content.Context;

import com.valvaza.news.mctutils.AppUtils;

class CopyTextRunnable implements Runnable {
    final LifeItemActivity.JsBridge host;
    final String text;

    CopyTextRunnable(LifeItemActivity.JsBridge jsBridge, String s) {
        host = jsBridge;
        text = s;
    }

    @Override
    public void run() {
        // context must be a Context at run time, or the cast throws ClassCastException.
        AppUtils.copyToClipboard((Context) host.activity.context, text);
    }
}
