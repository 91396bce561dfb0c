/*
 * View contract for the forward screen: ForwardPresenter's observers report forward success,
 * errors, network failure and a newly added review through it.
 */
package com.valvaza.news.forward.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctcomment.entity.Comment;

public interface ForwardView extends BaseView{

    void showNetworkError();
    void onForwardSuccess();
    void onReviewAdded(Comment.ReviewListBean item);
    void hideLoading2();
    ProgressDialog getProgressDialog();
}
