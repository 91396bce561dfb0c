/*
 * Receives the visitor queue count from the chat manager and posts it to the UI thread as an
 * OnlineWaitCountRunnable.
 */
package com.valvaza.news.mctOnlineService.ui;

import com.hyphenate.chat.ChatManager;

class OnlineVisitorWaitListener implements ChatManager.VisitorWaitListener {
    final ChatFragment fragment;

    OnlineVisitorWaitListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void waitCount(int count) {
        // Dropped when the fragment has no activity to post to.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new OnlineWaitCountRunnable(this, count));
    }
}
