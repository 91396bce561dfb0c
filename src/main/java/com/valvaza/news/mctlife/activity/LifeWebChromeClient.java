package com.valvaza.news.mctlife.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets the life page pick files: the chooser opens with request code 1, and the activity's
 * onActivityResult hands the result to the callback kept in uploadMessageAboveL.
 */
class LifeWebChromeClient extends WebChromeClient {
    final LifeItemActivity activity;

    LifeWebChromeClient(LifeItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.uploadMessageAboveL = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), 1);
        return true;
    }
}
