/*
 * Sends comment actions (delete, like, unlike and list load) to the comment API. It picks the
 * short-video endpoint for type 8, the live endpoint for type 9 and the general endpoint for any
 * other type. Each call pairs the chosen request with an observer in this package, which reports
 * the result to the CommentListView. Deletes and like changes go through submit, and the list load
 * goes through load.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.comment.view.CommentListView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctcomment.entity.Comment;

import io.reactivex.Observable;

/**
 * Unlike reuses the like endpoints with a direction argument, -1 for short video and 2 for live,
 * while the general path calls cancel_praise with source "2".
 */
public class CommentManagePresenter extends BasePresenter<CommentListView> {

    public CommentManagePresenter(CommentListView view) {
        super(view);
    }

    /**
     * 删除评论
     */
    public void deleteComment(final Integer commentId, final Integer descId, int type) {
        // Same routing as deleteReview: a hand-built {"id":N} body for types 8 and 9, the bare id
        // otherwise; descId only goes to the observer.
        submit(type == 8 ? RetrofitManager.getInstance().getCommentApi().deleteShortVideoComment("{\"id\":" + commentId + "}") :
                        type == 9 ? RetrofitManager.getInstance().getCommentApi().deleteLiveReview("{\"id\":" + commentId + "}") :
                                RetrofitManager.getInstance().getCommentApi().deleteReview(commentId),
                new DeleteCommentObserver(this, descId));
    }

    /**
     * 取消赞
     */
    public void cancelPraiseComment(final Integer commentId, int type) {
        // For types 8 and 9 commentId is unboxed to long, so a null id throws before submit.
        submit(type == 8 ? RetrofitManager.getInstance().getCommentApi().praiseShortVideoComment(Long.valueOf(commentId), -1) :
                        type == 9 ? RetrofitManager.getInstance().getCommentApi().praiseLiveVideoComment(Long.valueOf(commentId), 2) :
                                RetrofitManager.getInstance().getCommentApi().cancel_praise(commentId + "", "2"),
                new CancelPraiseCommentObserver(this, commentId));
    }

    /**
     * 点赞
     */
    public void praiseComment(final Integer commentId, final int position, int type) {
        // Like sends 1 to the short-video and live endpoints and the source string "2" to the
        // general praise call. Both commentId and position reach PraiseCommentObserver.
        submit(type == 8 ? RetrofitManager.getInstance().getCommentApi().praiseShortVideoComment(Long.valueOf(commentId), 1) :
                        type == 9 ? RetrofitManager.getInstance().getCommentApi().praiseLiveVideoComment(Long.valueOf(commentId), 1) :
                                RetrofitManager.getInstance().getCommentApi().praise(commentId + "", "2"),
                new PraiseCommentObserver(this, commentId, position));
    }

    /**
     * 评论列表
     */
    public void loadCommentList(final int position, Long targetId, int userId, int targetType, int type) {

        // Types 8 and 9 also pass userId, and type 8 sends targetId twice. The general and live
        // branches pass targetId as a string together with "1", and only the live branch adds
        // targetType.
        Observable<BaseBean<Comment>> observable = type == 8 ? RetrofitManager.getInstance().getCommentApi().getShortVideoReviewList(targetId, 1, userId, targetId) :
                                                   type == 9 ? RetrofitManager.getInstance().getCommentApi().getLiveReviewListWithSort(targetId+"","1", userId, targetType):
                                                               RetrofitManager.getInstance().getCommentApi().getReviewListWithSort(targetId + "", "1", userId);
        // The view hears about position before the request starts, and CommentListObserver later
        // reports back for the same position.
        view.onItemShared(position);
        load(observable, new CommentListObserver(this, position));
    }


}
