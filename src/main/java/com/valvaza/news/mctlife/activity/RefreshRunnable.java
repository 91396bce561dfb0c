/*
 * Runnable that shows the activity's voice input dialog anchored at the bottom of the screen.
 */
package com.valvaza.news.mctlife.activity;

class RefreshRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;

    RefreshRunnable(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void run() {
        this.outer.activity.voiceInputDialog.showAtBottom();
    }
}
