/*
 * Handles the send button. When the device has a network connection and the input is not empty, it
 * returns the typed text to the caller as a LifeComment. The LifeComment is built from the
 * activity's comment id and the text, and is put under the key lifeComment in a RESULT_OK intent.
 * The activity is then marked finishDirectly and finishes.
 */
package com.valvaza.news.mctlife.widget;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.entity.LifeComment;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;

/**
 * 点击发送按钮的回调
 */
class LifeCommentSendClickListener extends ThrottledClickListener {
    final LifeCommentPopEmojiActivity activity;

    LifeCommentSendClickListener(LifeCommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        // With no connection, only a toast is shown. The activity stays open, so the typed text is
        // kept.
        if (!NetworkUtils.isConnected(v.getContext())) {
            AppUtils.showToastStringRes(R.string.net_unavailable);
            return;
        }
        String content = activity.mEtCommentInput.getText().toString();
        // 内容为空，不进行发射
        if (TextUtils.isEmpty(content)) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("lifeComment", new LifeComment(activity.commentId, content));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finishDirectly = true;
        activity.finish();
    }
}
