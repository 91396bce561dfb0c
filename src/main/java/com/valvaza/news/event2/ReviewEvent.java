/*
 * Event describing a posted review, sent on the default EventBus through one of two factory
 * methods. postReview fills the review, a review id and the replied flag. postReplyReview fills
 * the review, its parent review and the replied flag. Subscribers can tell which factory was used
 * by which fields are set: reviewId stays -1 and parentReview stays null when not given.
 */
package com.valvaza.news.event2;

import com.valvaza.news.mctcomment.entity.Comment;

import org.greenrobot.eventbus.EventBus;

/**
 * 回复评论
 */
public class ReviewEvent {

    private Comment.ReviewListBean review;
    /**
     * -1 means no review id was supplied, as happens after postReplyReview.
     */
    private long reviewId = -1;
    private boolean replied;
    private Comment.ReviewListBean parentReview;

    public static void postReview(Comment.ReviewListBean review, long reviewId, boolean replied) {
        ReviewEvent event = new ReviewEvent();
        event.setReview(review);
        event.setReviewId(reviewId);
        event.setReplied(replied);
        EventBus.getDefault().post(event);
    }

    public static void postReplyReview(Comment.ReviewListBean review, Comment.ReviewListBean parentReview, boolean replied) {
        ReviewEvent event = new ReviewEvent();
        event.setReview(review);
        event.setParentReview(parentReview);
        event.setReplied(replied);
        EventBus.getDefault().post(event);
    }

    public void setParentReview(Comment.ReviewListBean parentReview) {
        this.parentReview = parentReview;
    }

    public Comment.ReviewListBean getParentReview() {
        return parentReview;
    }

    public long getReviewId() {
        return reviewId;
    }

    public void setReviewId(long reviewId) {
        this.reviewId = reviewId;
    }

    public void setReview(Comment.ReviewListBean review) {
        this.review = review;
    }

    public Comment.ReviewListBean getReview() {
        return review;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public boolean isReplied() {
        return replied;
    }

}
