/*
 * Runnable that, when run, dismisses the voice input dialog held by the fragment behind the given
 * bridge.
 */
package com.valvaza.news.mctnews.list.fragment;

class AdRefreshRunnable implements Runnable {
    final H5AdFragment.JsBridge jsBridge;

    AdRefreshRunnable(H5AdFragment.JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void run() {
        this.jsBridge.fragment.voiceInputDialog.dismiss();
    }
}
