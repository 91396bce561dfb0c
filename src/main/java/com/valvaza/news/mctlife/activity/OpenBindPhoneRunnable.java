/*
 * Runnable that starts the phone-binding activity from the bridge's activity. The intent carries
 * no extras, so that screen receives no data from this page.
 */
package com.valvaza.news.mctlife.activity;

import android.content.Intent;

import com.valvaza.news.mctmine.activity.BinDingPhoneActivity;

class OpenBindPhoneRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;

    OpenBindPhoneRunnable(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void run() {
        this.outer.activity.startActivity(new Intent(this.outer.activity, BinDingPhoneActivity.class));
    }
}
