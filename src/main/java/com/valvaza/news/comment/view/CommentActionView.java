/*
 * Callbacks the view receives after comment actions; the position-taking ones identify the
 * affected list item, while send results carry no payload.
 */
package com.valvaza.news.comment.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctshare.bean.ShareRequestBean;

public interface CommentActionView extends BaseView {
    void onSendSuccess();
    void onSendFailed();
    void onLiked(int position);
    void onFollowed(int position);
    void onReported(int position);
    void onBlocked(int position);
    void onDeleted(int position);
    void showShareDialog(ShareRequestBean requestBean);
    void onCommentUpdated(int position, Comment comment);
}
