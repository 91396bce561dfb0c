/*
 * Sends a delete-key event to the adapter's current listener, and does nothing when none is set.
 */
package com.valvaza.news.comment.adapter;

import android.view.View;

class EmojiDeleteClickListener implements View.OnClickListener {

    final EmojiAdapter adapter;

    EmojiDeleteClickListener(EmojiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDeleteClick();
        }
    }
}
