/*
 * Retry handler that reloads the WebView of the fragment owning the given H5AdWebViewClient; that
 * WebView must exist when retry is clicked.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.github.nukc.stateview.StateView;

class ReloadRetryListener implements StateView.OnRetryClickListener {
    private final H5AdWebViewClient parent;

    ReloadRetryListener(H5AdWebViewClient parent) {
        this.parent = parent;
    }

    @Override
    public void onRetryClick() {
        parent.fragment.mWebViewLifeContent.reload();
    }
}
