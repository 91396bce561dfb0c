/*
 * Sends a new review or reply to one of three comment endpoints, chosen by content type. It then
 * raises a progress dialog and hands the response to AddReviewObserver.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.R;
import com.valvaza.news.comment.view.CommentReviewView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.param.ParamAddReview;

import io.reactivex.Observable;

public class AddReviewPresenter extends BasePresenter<CommentReviewView> {

    public AddReviewPresenter(CommentReviewView view) {
        super(view);
    }


    /**
     * 评论接口
     */
    public void addReview(Integer targetId, long parentId, String content, int type){
        Observable<BaseBean<Comment.ReviewListBean>> observable;
        // Type 8 uses the short-video endpoint, type 9 the live endpoint, and any other type the
        // general one. Every branch receives the ids as strings: parentId 0 and targetId 15 become
        // "0" and "15", and a null targetId becomes "null".
        observable = type == 8 ? RetrofitManager.getInstance().getCommentApi().addShortVideoComment(new ParamAddReview(parentId + "", targetId + "", content)) :
                type == 9 ? RetrofitManager.getInstance().getCommentApi().addLiveReview(new ParamAddReview(parentId + "", targetId + "", content)) :
                        RetrofitManager.getInstance().getCommentApi().addReview(new ParamAddReview(parentId + "", targetId + "", content));
        // The dialog is raised before submit, so it is already showing while the request runs.
        view.createProgressDialog(R.string.comment_send_loading);
        submit(observable, new AddReviewObserver(this));
    }

}
