/*
 * Handles the answer to the clear-history dialog. Once the user confirms, it releases the media
 * player, clears the stored conversation for the fragment's conversation id and empties the
 * on-screen adapter.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.os.Bundle;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.recorder.MediaManager;
import com.hyphenate.helpdesk.easeui.widget.AlertDialog;

class OnlineClearHistoryListener implements AlertDialog.AlertDialogUser {
    final ChatFragment fragment;

    OnlineClearHistoryListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean confirmed, Bundle bundle) {
        // A declined dialog leaves history and playback untouched.
        if (confirmed) {
            MediaManager.release();
            // Both the stored conversation and the adapter are cleared, so the list and storage
            // stay in step.
            ChatClient.getInstance().chatManager().clearConversation(fragment.conversationId);
            fragment.messageAdapter.clear();
        }
    }
}
