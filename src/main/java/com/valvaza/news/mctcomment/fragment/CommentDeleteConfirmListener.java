/*
 * Runs when the user confirms deleting a list comment, sending that row's review id and position
 * to the presenter.
 */
package com.valvaza.news.mctcomment.fragment;

import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mvvm.common.widget.AlertDialogFragment;

class CommentDeleteConfirmListener implements AlertDialogFragment.OnRightOptionClickListener {
    final CommentItemChildClickListener owner;
    final int position;

    CommentDeleteConfirmListener(CommentItemChildClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onRightOptionClick() {
        // The item is looked up at confirm time by the position captured when the dialog was
        // shown.
        owner.owner.presenter.deleteReview(Integer.valueOf(((Comment.ReviewListBean) owner.owner.commentAdapter.getItem(position)).getReview_id()),
                Integer.valueOf(position), owner.owner.newsType);
    }
}
