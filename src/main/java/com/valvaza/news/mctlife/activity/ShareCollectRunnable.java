/*
 * Posted by the More dialog's favorite action. It calls the page's shareSetCollect JavaScript
 * function, so the page itself handles the favorite.
 */
package com.valvaza.news.mctlife.activity;

class ShareCollectRunnable implements Runnable {
    final MoreDialogListener parent;

    ShareCollectRunnable(MoreDialogListener moreDialogListener) {
        this.parent = moreDialogListener;
    }

    @Override
    public void run() {
        this.parent.outer.activity.mWebViewLifeContent.loadUrl("javascript:shareSetCollect()");
    }
}
