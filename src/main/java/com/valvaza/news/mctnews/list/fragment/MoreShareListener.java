/*
 * Turns the More dialog's favorite, report and republish taps into JavaScript calls on the H5
 * page. Each call is a task that holds this listener and is posted to the UI thread.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctshare.widget.MoreDialog;

class MoreShareListener implements MoreDialog.MoreDialogActionListener {
    final H5AdFragment.JsBridge h;

    MoreShareListener(H5AdFragment.JsBridge h) {
        this.h = h;
    }

    @Override
    public void onFavoriteClick() {
        // runOnUiThread is needed because WebView methods must be called on the main thread.
        h.fragment.activity.runOnUiThread(new ShareCollectJsTask(this));
    }

    @Override
    public void onReportClick() {
        h.fragment.activity.runOnUiThread(new ShareReportJsTask(this));
    }

    @Override
    public void onRepublishClick() {
        h.fragment.activity.runOnUiThread(new ShareForwardJsTask(this));
    }
}
