/*
 * Relays the More dialog's favorite, report and republish actions to the page. Each one is posted
 * to the UI thread, where a runnable calls the matching shareSet JavaScript function in the web
 * view.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctshare.widget.MoreDialog;

class MoreDialogListener implements MoreDialog.MoreDialogActionListener {
    final LifeItemActivity.JsBridge outer;

    MoreDialogListener(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void onFavoriteClick() {
        this.outer.activity.currentActivity.runOnUiThread(new ShareCollectRunnable(this));
    }

    @Override
    public void onReportClick() {
        this.outer.activity.currentActivity.runOnUiThread(new ShareReportRunnable(this));
    }

    @Override
    public void onRepublishClick() {
        this.outer.activity.currentActivity.runOnUiThread(new ShareForwardRunnable(this));
    }
}
