/*
 * Runnable that opens the comment popup activity with the WebView's current URL. Action 1 starts a
 * comment on news and action 2 a reply, each aimed at targetId with the given content pre-filled.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctlife.widget.LifeCommentPopEmojiActivity;

class LifeCommentPopTask implements Runnable {
    final H5AdFragment.JsBridge owner;
    final int action;
    final int targetId;
    final String content;

    LifeCommentPopTask(H5AdFragment.JsBridge owner, int action, int targetId, String content) {
        this.owner = owner;
        this.action = action;
        this.targetId = targetId;
        this.content = content;
    }

    @Override
    public void run() {
        // Nothing happens when the fragment has no activity. Any action other than 1 or 2 also
        // does nothing.
        if (owner.fragment.activity != null) {
            if (action == 1) {
                LifeCommentPopEmojiActivity.startCommentNews(owner.fragment.activity, targetId, content, owner.fragment.mWebViewLifeContent.getUrl());
            }
            if (action == 2) {
                LifeCommentPopEmojiActivity.startCommentReply(owner.fragment.activity, targetId, content, owner.fragment.mWebViewLifeContent.getUrl());
            }
        }
    }
}
