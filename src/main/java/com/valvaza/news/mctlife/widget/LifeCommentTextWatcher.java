/*
 * Enables the send button only while the comment text contains something other than spaces. The
 * other two TextWatcher callbacks do nothing.
 */
package com.valvaza.news.mctlife.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * EditText编辑输入监听
 */
class LifeCommentTextWatcher implements TextWatcher {
    final LifeCommentPopEmojiActivity activity;

    LifeCommentTextWatcher(LifeCommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // trim removes leading and trailing whitespace, and replace removes the spaces inside. So
        // "  a b " becomes "ab" and enables the button, while "   " becomes "" and disables it.
        final String trim = s.toString().trim();
        String noSpace = trim.replace(" ", "");
        if (!TextUtils.isEmpty(noSpace)) {
            activity.mTvCommentPush.setEnabled(true);
        } else {
            activity.mTvCommentPush.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
