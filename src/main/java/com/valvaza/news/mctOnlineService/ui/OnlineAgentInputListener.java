/*
 * Receives the agent's input-state text from the chat manager, possibly off the main thread, and
 * passes it to OnlineInputStateRunnable on the UI thread of the fragment's activity.
 */
package com.valvaza.news.mctOnlineService.ui;

import com.hyphenate.chat.ChatManager;

class OnlineAgentInputListener implements ChatManager.AgentInputListener {
    final ChatFragment fragment;

    OnlineAgentInputListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputState(String result) {
        // With no attached activity there is nothing to post to, so the update is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new OnlineInputStateRunnable(this, result));

    }
}
