/*
 * Opens the reply screen for a tapped comment row, choosing the activity entry point by news type.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;

class CommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommentFragment owner;

    CommentItemClickListener(CommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Rows whose review id is negative open nothing.
        if (owner.commentAdapter.getItem(position).getReview_id() < 0) {
            return;
        } else {
            // Type 8 uses the entry point that takes no type; any other type is passed along.
            if (owner.newsType == 8) {
                CommentPopEmojiActivity.startWithComment(owner.activity, owner.commentAdapter.getItem(position));
            } else {
                CommentPopEmojiActivity.startWithCommentType(owner.activity, owner.newsType, owner.commentAdapter.getItem(position));
            }
        }
    }
}
