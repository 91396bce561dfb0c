/*
 * Connects the chat input menu to the fragment's send methods. Typed text, finished voice
 * recordings and big expressions each become the matching send call on the fragment.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.text.TextUtils;

import com.hyphenate.helpdesk.emojicon.Emojicon;
import com.valvaza.news.mctOnlineService.widget.EaseChatInputMenu;

class OnlineInputMenuListener implements EaseChatInputMenu.InputMenuListener {

    final ChatFragment fragment;

    OnlineInputMenuListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSendMessage(String content) {
        fragment.sendTextMessage(content);
    }

    /**
     * Voice length is sent in whole seconds with a floor of 1: 3.7 becomes 3, 1.5 becomes 1, and
     * 0.4 or exactly 1.0 becomes 1.
     */
    @Override
    public void onRecorderCompleted(float seconds, String filePath) {
        int len;
        if (seconds > 1) {
            len = (int) seconds;
        } else {
            len = 1;
        }
        fragment.sendVoiceMessage(filePath, len);
    }

    /**
     * Uses the first non-empty source in this order: big remote path, small remote path, big local
     * path, small local path. Remote paths are sent as custom emoji messages and local ones as
     * image messages. If all four are empty, nothing is sent.
     */
    @Override
    public void onBigExpressionClicked(Emojicon emojicon) {
        if (!TextUtils.isEmpty(emojicon.getBigIconRemotePath())) {
            fragment.sendCustomEmojiMessage(emojicon.getBigIconRemotePath());
        } else if (!TextUtils.isEmpty(emojicon.getIconRemotePath())) {
            fragment.sendCustomEmojiMessage(emojicon.getIconRemotePath());
        } else if (!TextUtils.isEmpty(emojicon.getBigIconPath())) {
            fragment.sendImageMessage(emojicon.getBigIconPath());
        } else if (!TextUtils.isEmpty(emojicon.getIconPath())) {
            fragment.sendImageMessage(emojicon.getIconPath());
        }
    }
}
