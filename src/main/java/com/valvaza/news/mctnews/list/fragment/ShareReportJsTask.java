/*
 * Runnable that calls the page's shareSetReport JavaScript function in the H5 WebView;
 * MoreShareListener posts it to the UI thread.
 */
package com.valvaza.news.mctnews.list.fragment;

class ShareReportJsTask implements Runnable {
    private final MoreShareListener holder;

    ShareReportJsTask(MoreShareListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.h.fragment.mWebViewLifeContent.loadUrl("javascript:shareSetReport()");
    }
}
