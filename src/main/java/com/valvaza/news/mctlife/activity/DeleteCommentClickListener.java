/*
 * When the popup's right-hand option is tapped, asks the activity's UI handler to delete a
 * comment. It sends message 2 with the comment id in its data bundle.
 */
package com.valvaza.news.mctlife.activity;

import android.os.Bundle;
import android.os.Message;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctutils.AppUtils;

class DeleteCommentClickListener implements ReleaseExitPopup.OnRightOptionClickListener {
    final LifeItemActivity.JsBridge host;
    final String commentId;

    DeleteCommentClickListener(LifeItemActivity.JsBridge jsBridge, String commentId) {
        host = jsBridge;
        this.commentId = commentId;
    }

    @Override
    public void onRightOptionClick() {
        // 防多次点击
        long current = System.currentTimeMillis();
        // Taps within 1000 ms of the last recorded click are dropped. For example, a tap 600 ms
        // after the previous one returns without sending. lastClickTime is a static field, so
        // clicks recorded elsewhere also count.
        long time = current - AppUtils.lastClickTime;
        if (time < 1000) return;
        AppUtils.lastClickTime = current;
        Message message = new Message();
        message.what = 2;
        Bundle bundle = new Bundle();
        // The id travels under delete_comment_key, so the receiving side must read that same key.
        bundle.putString("delete_comment_key", commentId);
        message.setData(bundle);
        host.activity.uiHandler.sendMessage(message);
    }
}
