/*
 * Keeps the send button enabled only while the comment box holds something other than whitespace,
 * re-checking it on every text change.
 */
package com.valvaza.news.mctcomment.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class CommentInputWatcher implements TextWatcher {
    final CommentPopEmojiActivity activity;

    CommentInputWatcher(CommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of trim() and the space removal, "   " becomes "" and disables the button, while
        // " a " keeps it enabled.
        if (!TextUtils.isEmpty(s.toString().trim().replace(" ", ""))) {
            activity.mTvCommentPush.setEnabled(true);
        } else {
            activity.mTvCommentPush.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
