/*
 * Posted by the More dialog's republish action. It calls shareSetForward in the page, leaving the
 * republish handling to the page's JavaScript.
 */
package com.valvaza.news.mctlife.activity;

class ShareForwardRunnable implements Runnable {
    final MoreDialogListener parent;

    ShareForwardRunnable(MoreDialogListener moreDialogListener) {
        this.parent = moreDialogListener;
    }

    @Override
    public void run() {
        this.parent.outer.activity.mWebViewLifeContent.loadUrl("javascript:shareSetForward()");
    }
}
