/*
 * Routes bubble, avatar and resend events from the message list to the fragment. Clicks go to the
 * fragment's optional action listener, a long-press is also stored as the fragment's last
 * long-clicked message, and resend opens a confirmation dialog.
 */
package com.valvaza.news.mctOnlineService.ui;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.AlertDialog;
import com.valvaza.news.R;
import com.valvaza.news.mctOnlineService.widget.MessageList;

class OnlineMessageBubbleListener implements MessageList.BubbleListener {
    final ChatFragment fragment;

    OnlineMessageBubbleListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onBubbleClick(Message message) {
        // Returns the action listener's answer; with no listener set, the click is reported as not
        // handled.
        if (fragment.messageActionListener != null) {
            return fragment.messageActionListener.onMessageBubbleClick(message);
        }
        return false;
    }

    @Override
    public void onBubbleLongClick(Message message) {
        // Stored before the listener check, so it is kept even when no listener is set.
        fragment.longClickedMessage = message;
        if (fragment.messageActionListener != null) {
            fragment.messageActionListener.onMessageBubbleLongClick(message);
        }
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (fragment.messageActionListener != null) {
            fragment.messageActionListener.onAvatarClick(username);
        }
    }

    @Override
    public void onResendClick(final Message message) {
        // The dialog's answer goes to OnlineResendConfirmListener, which resends only after a
        // confirmation.
        new AlertDialog(fragment.getActivity(), R.string.resend, R.string.confirm_resend, null, new OnlineResendConfirmListener(this, message), true).show();
    }

}
