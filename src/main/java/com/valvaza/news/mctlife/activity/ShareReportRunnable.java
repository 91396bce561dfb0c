/*
 * Posted by the More dialog's report action. It calls shareSetReport in the page, so the page's
 * JavaScript handles the report.
 */
package com.valvaza.news.mctlife.activity;

class ShareReportRunnable implements Runnable {
    final MoreDialogListener parent;

    ShareReportRunnable(MoreDialogListener moreDialogListener) {
        this.parent = moreDialogListener;
    }

    @Override
    public void run() {
        this.parent.outer.activity.mWebViewLifeContent.loadUrl("javascript:shareSetReport()");
    }
}
