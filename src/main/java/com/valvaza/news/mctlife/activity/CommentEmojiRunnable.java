/*
 * Opens the emoji comment screen that the web page asks for. It either comments on the news item
 * or replies to a comment, and passes along the content WebView's current URL.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctlife.widget.LifeCommentPopEmojiActivity;

class CommentEmojiRunnable implements Runnable {

    final LifeItemActivity.JsBridge host;
    final int type;
    final int commentId;
    final String content;

    CommentEmojiRunnable(LifeItemActivity.JsBridge jsBridge, int type, int commentId, String content) {
        host = jsBridge;
        this.type = type;
        this.commentId = commentId;
        this.content = content;
    }

    @Override
    public void run() {
        // Nothing opens while the activity context is null. Type values other than 1 or 2 also do
        // nothing.
        if (host.activity.context != null) {
            if (type == 1) {// 评论资讯
                LifeCommentPopEmojiActivity.startCommentNews(host.activity.context, commentId, content, host.activity.mWebViewLifeContent.getUrl());
            }
            if (type == 2) {// 回复评论
                LifeCommentPopEmojiActivity.startCommentReply(host.activity.context, commentId, content, host.activity.mWebViewLifeContent.getUrl());
            }
        }
    }

}
