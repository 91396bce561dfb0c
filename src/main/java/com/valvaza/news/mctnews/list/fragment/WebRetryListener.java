/*
 * Retry handler that reloads the H5 fragment's WebView; the WebView must exist when retry is
 * clicked.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.github.nukc.stateview.StateView;

/** WebView 加载失败时的重试监听器, 来自 H5AdFragment. */
class WebRetryListener implements StateView.OnRetryClickListener {
    final H5AdFragment fragment;

    WebRetryListener(H5AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.mWebViewLifeContent.reload();
    }
}
