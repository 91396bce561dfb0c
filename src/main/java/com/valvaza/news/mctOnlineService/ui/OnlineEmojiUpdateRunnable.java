/*
 * Runs after the emoji icons change: it shows a short update toast and, if the fragment has an
 * input menu, has that menu reload its emoji.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.widget.Toast;

import com.valvaza.news.R;

class OnlineEmojiUpdateRunnable implements Runnable {
    final ChatFragment fragment;

    OnlineEmojiUpdateRunnable(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Toast.makeText(fragment.getActivity(), R.string.emoji_icon_update, Toast.LENGTH_SHORT).show();
        // The input menu may still be null, and then only the toast appears.
        if (fragment.inputMenu != null) {
            fragment.inputMenu.refreshEmoji();
        }
    }
}
