/*
 * Drives review actions for a CommentActionView: loading share details, deleting, liking, unliking
 * and loading review lists. The mutating and list calls route type 8 to short-video endpoints,
 * type 9 to live endpoints and other types to general ones. Share loading instead branches on 2, 3
 * and 9. Each request is paired with an observer that reports back through view; mutations go
 * through submit and reads through load.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.comment.view.CommentActionView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctnews.detail.model.NewsDetailBean;
import com.valvaza.news.mctnews.gallery.bean.NewsGalleryBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctvideo.entity.VideoDetail;
import com.valvaza.news.mctvideo.entity.VideoLiveDetail;

import io.reactivex.Observable;

/**
 * 评论管理
 */
public class ReviewManagePresenter extends BasePresenter<CommentActionView> {
    /**
     * These are public mutable statics. Only praiseSource is read in this class, as the source
     * string for the general like and unlike calls.
     */
    public static int typeNormal = 1;
    public static int typeGallery = 2;
    public static int praiseSource = 2;

    public ReviewManagePresenter(CommentActionView view) {
        super(view);
    }

    /**
     * 分享
     */
    public void loadShareDetail(long targetId, int type) {

        // A fresh share bean is created per request, and the chosen share observer fills it before
        // handing it to the view.
        ShareRequestBean shareBean = new ShareRequestBean();

        // The view is notified before any request starts. The share observers call onSendSuccess
        // only when an error occurs.
        view.onSendFailed();
        // Type 2 loads gallery detail, 3 video detail and 9 live detail; every other type, 1
        // included, loads news detail. The type is also forwarded to the gallery, video and news
        // requests.
        if (type == 2) {
            Observable<BaseBean<NewsGalleryBean>> observable = RetrofitManager.getInstance().getNewsApi().getNewsGallery(targetId, type);
            load(observable, new GalleryShareObserver(this, shareBean));
        } else if (type == 3) {
            Observable<BaseBean<VideoDetail>> observable = RetrofitManager.getInstance().getVideoApi().getVideoNewsDetail(targetId, type);
            load(observable, new VideoShareObserver(this,shareBean));
        } else if (type == 9){
            Observable<BaseBean<VideoLiveDetail>> observable = RetrofitManager.getInstance().getVideoApi().getVideoLiveDetail(targetId);
            load(observable,new VideoLiveShareObserver(this,shareBean));
        } else {
            Observable<BaseBean<NewsDetailBean>> observable = RetrofitManager.getInstance().getNewsApi().getNewsDetail(targetId, type);
            load(observable, new NewsShareObserver(this,shareBean));
        }
    }


    /**
     * 删除评论
     */
    public void deleteReview(final Integer reviewId,final Integer descId, int type) {
        // Types 8 and 9 take a hand-built JSON body, e.g. reviewId 42 gives {"id":42}, and a null reviewId
        // gives {"id":null}; other types pass the id itself.
        submit(type == 8 ? RetrofitManager.getInstance().getCommentApi().deleteShortVideoComment("{\"id\":" + reviewId + "}") :
                        type == 9 ? RetrofitManager.getInstance().getCommentApi().deleteLiveReview("{\"id\":" + reviewId + "}"):
                                RetrofitManager.getInstance().getCommentApi().deleteReview(reviewId),
                new DeleteReviewObserver(this,descId));
    }


    /**
     * 评论点赞
     */
    public void praiseReview(final int position, final Integer reviewId, final int typeValue, int type) {
        // Like sends 1 to the short-video and live endpoints and calls praise with praiseSource on
        // the general one. typeValue is not sent; it is only handed to PraiseReviewObserver.
        submit(type == 8 ? RetrofitManager.getInstance().getCommentApi().praiseShortVideoComment(Long.valueOf(reviewId), 1) :
                        type == 9 ? RetrofitManager.getInstance().getCommentApi().praiseLiveVideoComment(Long.valueOf(reviewId),1) :
                                RetrofitManager.getInstance().getCommentApi().praise(reviewId + "", praiseSource+""),
                new PraiseReviewObserver(this, position, reviewId, typeValue));
    }

    /**
     * 取消评论点赞
     */
    public void cancelPraiseReview(final int position, final Integer reviewId, int type) {
        // Unlike sends -1 to both typed endpoints and calls cancel_praise with praiseSource
        // otherwise. Long.valueOf unboxes reviewId, so a null id throws for types 8 and 9 before
        // anything is submitted.
        submit(type == 8 ? RetrofitManager.getInstance().getCommentApi().praiseShortVideoComment(Long.valueOf(reviewId), -1):
                        type == 9 ? RetrofitManager.getInstance().getCommentApi().praiseLiveVideoComment(Long.valueOf(reviewId),-1):
                                RetrofitManager.getInstance().getCommentApi().cancel_praise(reviewId + "", praiseSource+""),
                new CancelPraiseReviewObserver(this, position));
    }

    /**
     * 最新评论列表
     */
    public void loadReviewList(final int position, Integer targetId, int targetType, long reviewId, int type) {
        // Every branch passes 2 where CommentManagePresenter.loadCommentList passes 1, along with
        // targetType and reviewId. Only the live and general branches turn targetId into a string,
        // so a null targetId becomes "null" there.
        Observable<BaseBean<Comment>> observable = type == 8 ? RetrofitManager.getInstance().getCommentApi().getShortVideoReviewList(targetId, 2, targetType, reviewId) :
                                                   type == 9 ? RetrofitManager.getInstance().getCommentApi().getLiveReviewList(targetId+"","2", targetType, reviewId):
                                                               RetrofitManager.getInstance().getCommentApi().getReviewList(targetId + "", "2", targetType, reviewId);
        // onBlocked(position) runs before the request, and ReviewListObserver later reports back
        // for the same position.
        view.onBlocked(position);
        load(observable, new ReviewListObserver(this, position));
    }

}
