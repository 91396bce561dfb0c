/*
 * Deletes the header comment once the dialog started by CommentMoreClickListener is confirmed.
 */
package com.valvaza.news.mctcomment.fragment;

import com.valvaza.news.mvvm.common.widget.AlertDialogFragment;

class CommentOptionConfirmListener implements AlertDialogFragment.OnRightOptionClickListener {
    final CommentMoreClickListener owner;

    CommentOptionConfirmListener(CommentMoreClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRightOptionClick() {
        int reviewId = owner.fragment.comment.getReview_id();
        // Sends -1 as the position, where the row delete sends the row's index.
        owner.fragment.presenter.deleteReview(Integer.valueOf(reviewId),
                Integer.valueOf(-1), owner.fragment.newsType);
    }
}
