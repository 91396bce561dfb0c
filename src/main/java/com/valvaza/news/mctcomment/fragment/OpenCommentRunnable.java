/*
 * Refreshes the fragment with the given comment, then opens the reply screen for the fragment's
 * current comment, picking the entry point by news type.
 */
package com.valvaza.news.mctcomment.fragment;

import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctcomment.entity.Comment;

class OpenCommentRunnable implements Runnable {
    final CommentFragment fragment;
    final Comment comment;

    OpenCommentRunnable(CommentFragment fragment, Comment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void run() {
        // The activity below receives fragment.comment, not the comment held here.
        fragment.onCommentUpdated(1, comment);

        if (fragment.newsType == 8) {
            CommentPopEmojiActivity.startWithComment(fragment.activity, fragment.comment);
        } else {
            CommentPopEmojiActivity.startWithCommentType(fragment.activity, fragment.newsType, fragment.comment);
        }
    }
}
