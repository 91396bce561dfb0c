/*
 * Handles the right-hand option of a ReleaseExitPopup by sending a message with the comment id to
 * the handler of the fragment held by the given JsBridge. It shares the static
 * AppUtils.lastClickTime throttle, so it sends at most once per 1000 ms across all code using that
 * field.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.os.Bundle;
import android.os.Message;

import com.valvaza.news.mctnews.list.fragment.H5AdFragment.JsBridge;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctutils.AppUtils;

/**
 * 删除评论点击监听
 */
class DeleteCommentClickListener implements ReleaseExitPopup.OnRightOptionClickListener {

    /**
     * 评论Id
     */
    private final String commentId;
    /**
     * The bridge whose fragment's fragmentHandler receives the delete message.
     */
    final JsBridge parent;

    DeleteCommentClickListener(JsBridge bridge, String commentId) {
        this.parent = bridge;
        this.commentId = commentId;
    }

    @Override
    public void onRightOptionClick() {
        long currentTime = System.currentTimeMillis();
        // Clicks within 1000 ms of the last recorded click are dropped. For example, last click at
        // 5000 and now 5600 gives 600 < 1000, so nothing is sent and the time is not updated.
        if (currentTime - AppUtils.lastClickTime >= 1000L) {
            AppUtils.lastClickTime = currentTime;
            Message message = new Message();
            // what = 2 marks the message kind, and the receiving handler gets the comment id under
            // the bundle key "delete_comment_key".
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("delete_comment_key", commentId);
            message.setData(bundle);
            parent.fragment.fragmentHandler.sendMessage(message);
        }
    }
}
