/*
 * Handles the answer to the resend dialog: when confirmed, it asks the chat manager to resend the
 * message captured when the dialog was opened.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.os.Bundle;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.AlertDialog;

class OnlineResendConfirmListener implements AlertDialog.AlertDialogUser {
    final OnlineMessageBubbleListener listener;
    final Message message;

    OnlineResendConfirmListener(OnlineMessageBubbleListener listener, Message message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onResult(boolean confirmed, Bundle bundle) {
        // Cancelling leaves the message exactly as it was.
        if (!confirmed) {
            return;
        }
        ChatClient.getInstance().chatManager().resendMessage(message);
    }
}
