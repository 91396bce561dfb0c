package com.valvaza.news.mctlife.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Message what == 1 stops the web view and shows the retry state.
 */
class ErrorHandler extends Handler {
    final LifeFragment fragment;

    ErrorHandler(LifeFragment lifeFragment) {
        this.fragment = lifeFragment;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            this.fragment.webView.stopLoading();
            // Tag 1 marks the state view as showing the retry screen.
            this.fragment.stateView.setTag(1);
            this.fragment.stateView.showRetry().setOnClickListener(new RetryClickListener(this));
        }
    }
}
