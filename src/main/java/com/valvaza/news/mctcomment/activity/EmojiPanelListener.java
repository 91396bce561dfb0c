/*
 * Feeds emoji panel taps into the comment box. A chosen emoji replaces the selection or lands at
 * the cursor, and delete is sent as a backspace key press so the field handles the removal itself.
 */
package com.valvaza.news.mctcomment.activity;

import android.view.KeyEvent;

import com.valvaza.news.comment.adapter.EmojiAdapter;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

class EmojiPanelListener implements EmojiAdapter.OnEmojiItemClickListener {
    final CommentPopEmojiActivity activity;

    EmojiPanelListener(CommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmojiClick(Emojicon emojicon) {
        int start = activity.mEtCommentInput.getSelectionStart();
        int end = activity.mEtCommentInput.getSelectionEnd();
        // A negative selection start means there is no cursor, so the emoji goes at the end.
        if (start < 0) {
            activity.mEtCommentInput.append(emojicon.getEmoji());
        } else {
            // A selection dragged backwards has start after end, hence min and max.
            activity.mEtCommentInput.getText().replace(Math.min(start, end), Math.max(start, end),
                    emojicon.getEmoji(), 0, emojicon.getEmoji().length());
        }
    }

    @Override
    public void onDeleteClick() {
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        activity.mEtCommentInput.dispatchKeyEvent(event);
    }
}
