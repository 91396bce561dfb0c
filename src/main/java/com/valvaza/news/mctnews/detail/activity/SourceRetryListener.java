/*
 * Reloads the source page when the state view's retry is pressed. It reads the URL again from the
 * "extra_source_url" intent extra each time.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.github.nukc.stateview.StateView;

class SourceRetryListener implements StateView.OnRetryClickListener {
    final NewsDetailSourceActivity activity;

    SourceRetryListener(NewsDetailSourceActivity newsDetailSourceActivity) {
        activity = newsDetailSourceActivity;
    }

    @Override
    public void onRetryClick() {
        activity.webView.loadUrl(activity.getIntent().getStringExtra("extra_source_url"));
    }
}
