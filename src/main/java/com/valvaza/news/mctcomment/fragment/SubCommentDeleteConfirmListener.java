/*
 * Runs when deleting a sub comment is confirmed, calling the presenter's deleteComment with the
 * row's review id, its position and the news type.
 */
package com.valvaza.news.mctcomment.fragment;

import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mvvm.common.widget.AlertDialogFragment;

class SubCommentDeleteConfirmListener implements AlertDialogFragment.OnRightOptionClickListener {
    final CommentChildClickListener owner;
    final int position;

    SubCommentDeleteConfirmListener(CommentChildClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onRightOptionClick() {
        // The row is fetched at confirm time by the position captured when the dialog was built.
        owner.fragment.presenter.deleteComment(Integer.valueOf(((Comment.ReviewListBean) owner.fragment.commentAdapter.getItem(position)).getReview_id()),
                Integer.valueOf(position), owner.fragment.newsType.intValue());
    }
}
