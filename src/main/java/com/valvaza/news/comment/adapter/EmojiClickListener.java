/*
 * Sends a tap on one emoji cell to the adapter's current listener with that cell's emoji, and does
 * nothing when no listener is set.
 */
package com.valvaza.news.comment.adapter;

import android.view.View;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

class EmojiClickListener implements View.OnClickListener {

    final EmojiAdapter adapter;
    final Emojicon emojicon;

    EmojiClickListener(EmojiAdapter adapter, Emojicon emojicon) {
        this.adapter = adapter;
        this.emojicon = emojicon;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onEmojiClick(emojicon);
        }
    }
}
