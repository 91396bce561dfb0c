package com.valvaza.news.mctnews.list.fragment;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets the page pick files: the chooser's result comes back to the fragment as request 1.
 */
class H5AdWebChromeClient extends WebChromeClient {

    final H5AdFragment fragment;

    H5AdWebChromeClient(H5AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        fragment.uriArrayCallback = filePathCallback;
        fragment.startActivityForResult(fileChooserParams.createIntent(), 1);
        return true;
    }
}
