/*
 * Keeps a review's expanded flag in step with its ExpandableTextView. onExpand stores false and
 * collapses the view, and onShrink stores true and expands it, both reapplying mention
 * highlighting. CommentAdapter reads this flag in display mode 1 when it next binds the row.
 */
package com.valvaza.news.comment.adapter;

import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.widget.ExpandableTextView;

class CommentExpandListener implements ExpandableTextView.ExpandListener {

    final CommentAdapter adapter;
    final Comment.ReviewListBean review;

    CommentExpandListener(CommentAdapter adapter, Comment.ReviewListBean review) {
        this.adapter = adapter;
        this.review = review;
    }

    @Override
    public void onExpand(ExpandableTextView expandableTextView) {
        review.setExpanded(false);
        expandableTextView.collapse();
        // Text is set again after the state change so the highlighted content is laid out for the
        // new state.
        expandableTextView.setText(CommentDialogHelper.highlightMentions(adapter.mContext, review.getReview_content()));
    }

    @Override
    public void onShrink(ExpandableTextView expandableTextView) {
        review.setExpanded(true);
        expandableTextView.expand();
        expandableTextView.setText(CommentDialogHelper.highlightMentions(adapter.mContext, review.getReview_content()));
    }
}
