/*
 * Click handler that WebLoadHandler puts on the retry view. It reloads the H5 fragment's WebView
 * and does nothing if the WebView is null.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    private final WebLoadHandler parent;

    ReloadClickListener(WebLoadHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (parent.fragment.mWebViewLifeContent != null) {
            parent.fragment.mWebViewLifeContent.reload();
        }
    }
}
