/*
 * Puts a tapped emoji into the activity's comment box, and turns the delete key of the emoji grid
 * into a simulated backspace on that box.
 */
package com.valvaza.news.mctlife.widget;

import android.view.KeyEvent;

import com.valvaza.news.comment.adapter.EmojiAdapter;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

/**
 * 点击某个表情回调以及点击删除表情回调
 */
class LifeCommentEmojiCallback implements EmojiAdapter.OnEmojiItemClickListener {
    final LifeCommentPopEmojiActivity activity;

    LifeCommentEmojiCallback(LifeCommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmojiClick(Emojicon emojicon) {
        final int start = activity.mEtCommentInput.getSelectionStart();
        final int end = activity.mEtCommentInput.getSelectionEnd();
        // A negative selection start means the box has no cursor, so the emoji goes at the end.
        // Otherwise it replaces the selected range, and min and max put the ends in order because
        // a selection can run backwards.
        if (start < 0) {
            activity.mEtCommentInput.append(emojicon.getEmoji());
        } else {
            activity.mEtCommentInput.getText().replace(Math.min(start, end),
                    Math.max(start, end), emojicon.getEmoji(), 0,
                    emojicon.getEmoji().length());
        }
    }

    @Override
    public void onDeleteClick() {
        // The DEL key event is flagged as coming from the soft keyboard, so the EditText handles
        // it the same way as a normal backspace press at the cursor.
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        activity.mEtCommentInput.dispatchKeyEvent(event);
    }
}
