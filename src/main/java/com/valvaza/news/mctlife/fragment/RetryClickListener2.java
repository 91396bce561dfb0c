/*
 * Reloads the life page through the fragment reached via the web client, and serves as the retry
 * view's click handler.
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;

class RetryClickListener2 implements View.OnClickListener {
    final LifeWebViewClient webClient;

    RetryClickListener2(LifeWebViewClient client) {
        webClient = client;
    }

    @Override
    public void onClick(View view) {
        webClient.fragment.loadLifePage();
    }
}
