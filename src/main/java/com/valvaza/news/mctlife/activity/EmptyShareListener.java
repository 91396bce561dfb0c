/*
 * Share-dialog callback built from the bridge. Finishing a share triggers no follow-up action, so
 * the page is not notified.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctshare.widget.ShareDialog;

class EmptyShareListener implements ShareDialog.ShareCallback {
    final LifeItemActivity.JsBridge outer;

    EmptyShareListener(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void onShareFinished() {
    }
}
