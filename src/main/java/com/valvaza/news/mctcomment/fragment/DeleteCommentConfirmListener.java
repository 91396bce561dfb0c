/*
 * Sends a comment delete to the fragment's presenter when the confirm option of the delete popup
 * is pressed.
 */
package com.valvaza.news.mctcomment.fragment;

import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

/**
 * 删除评论按钮点击监听
 */
class DeleteCommentConfirmListener implements ReleaseExitPopup.OnRightOptionClickListener {
    final CommentChildClickListener clickHandler;
    final int position;

    DeleteCommentConfirmListener(CommentChildClickListener clickHandler, int position) {
        this.clickHandler = clickHandler;
        this.position = position;
    }

    /**
     * The row is read from the adapter at confirm time by the position captured when the popup
     * opened, and that position goes to the presenter with the review id and news type.
     */
    @Override
    public void onRightOptionClick() {
        //删除评论
        clickHandler.fragment.presenter.deleteComment(((Comment.ReviewListBean)
                clickHandler.fragment.commentAdapter.getItem(position)).getReview_id(),
                position,
                clickHandler.fragment.newsType);
    }
}
