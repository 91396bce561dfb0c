/*
 * Sets the fragment's title bar on the UI thread from the agent input state. It falls back first
 * to the custom title and then to the conversation id.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.text.TextUtils;

class OnlineInputStateRunnable implements Runnable {
    final OnlineAgentInputListener listener;
    final String title;

    OnlineInputStateRunnable(OnlineAgentInputListener listener, String title) {
        this.listener = listener;
        this.title = title;
    }

    @Override
    public void run() {
        // Only null falls through here, so an empty result string is still set as the title.
        // customTitle, by contrast, must be non-empty to be used.
        if (title != null) {
            listener.fragment.titleBar.setTitle(title);
        } else if (!TextUtils.isEmpty(listener.fragment.customTitle)) {
            listener.fragment.titleBar.setTitle(listener.fragment.customTitle);
        } else {
            listener.fragment.titleBar.setTitle(listener.fragment.conversationId);
        }
    }
}
