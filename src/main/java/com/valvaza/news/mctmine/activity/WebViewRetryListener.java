/*
 * When the state view's retry is pressed, reloads the WebView of the activity reached through the
 * OnlineServiceWebViewClient.
 */
package com.valvaza.news.mctmine.activity;

import com.github.nukc.stateview.StateView;

class WebViewRetryListener implements StateView.OnRetryClickListener {
    final OnlineServiceWebViewClient holder;

    WebViewRetryListener(OnlineServiceWebViewClient holderParam) {
        holder = holderParam;
    }


    @Override
    public void onRetryClick() {
        holder.activity.mWebViewLifeContent.reload();
    }
}
