/*
 * Runnable that finishes the activity owned by the bridge it was created from.
 */
package com.valvaza.news.mctlife.activity;

class FinishRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;

    FinishRunnable(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void run() {
        this.outer.activity.finish();
    }
}
