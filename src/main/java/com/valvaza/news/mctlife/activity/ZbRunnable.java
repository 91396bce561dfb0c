/*
 * Runnable that asks the bridge's activity to bind its update service.
 */
package com.valvaza.news.mctlife.activity;

class ZbRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;

    ZbRunnable(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void run() {
        this.outer.activity.bindUpdateService();
    }
}
