/*
 * View contract for a comment review screen: empty state, review list display, messages, hiding
 * loading, and building a progress dialog from a resource id.
 */
package com.valvaza.news.comment.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctcomment.entity.Comment;

public interface CommentReviewView extends BaseView {

    void showEmpty();
    void showReviews(Comment.ReviewListBean reviewListBean);
    void hideLoading2();
    void showMessage(String msg);
    ProgressDialog createProgressDialog(int resId);
}
