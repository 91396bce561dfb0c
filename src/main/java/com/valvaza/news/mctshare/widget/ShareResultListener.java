/*
 * Closes the ShareDialog's spinner when ShareHelper reports completion or failure; the Twitter
 * channel is where this listener is wired in.
 */
package com.valvaza.news.mctshare.widget;

import com.valvaza.news.share.ShareHelper;

class ShareResultListener implements ShareHelper.ShareCallback {
    final ShareDialog dialog;

    ShareResultListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public void onComplete() {
        dialog.dismissLoading();
    }

    @Override
    public void onError() {
        // Exceptions from closing the spinner are swallowed only on the failure path.
        try {
            dialog.dismissLoading();
        } catch (Exception ignore) {
        }
    }
}
