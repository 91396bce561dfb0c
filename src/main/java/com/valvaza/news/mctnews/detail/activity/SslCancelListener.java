/*
 * Cancels the pending SSL request when the user chooses cancel in the certificate dialog, so the
 * page does not load.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelListener implements DialogInterface.OnClickListener {

    /**
     * The WebViewClient that built the dialog; onClick uses only the handler.
     */
    final SourceWebViewClient client;
    final SslErrorHandler handler;

    SslCancelListener(SourceWebViewClient sourceWebViewClient, SslErrorHandler sslErrorHandler) {
        this.client = sourceWebViewClient;
        this.handler = sslErrorHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handler.cancel();
    }

}
