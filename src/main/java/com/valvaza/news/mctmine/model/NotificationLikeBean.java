/*
 * Wraps a single review for a like notification, as one ReviewBean under the field review. Both
 * classes are Serializable plain holders whose accessors read and write fields directly, with
 * nothing derived or checked. Unlike the notification rows, getNick_name returns the stored
 * nickname with no auth prefix.
 */
package com.valvaza.news.mctmine.model;

import java.io.Serializable;

/**
 * 功  能：消息---点赞
 */
public class NotificationLikeBean implements Serializable{

    /**
     * Fixed serialization id of the outer class; changing it stops earlier serialized instances
     * from loading.
     */
    private static final long serialVersionUID = 457714126971248349L;
    /**
     * Null until setReview is called; the getter hands back the same object, so edits through it
     * change this bean.
     */
    private ReviewBean review;

    public ReviewBean getReview() {
        return review;
    }

    public void setReview(ReviewBean review) {
        this.review = review;
    }

    /**
     * Nested static class, so it can be created and serialized without an outer
     * NotificationLikeBean instance.
     */
    public static class ReviewBean implements Serializable {

        private int review_id;
        private String member_name;
        private String nick_name;
        private int media_status;
        /**
         * support_count and review_count are stored as given; nothing here increments them or
         * keeps them non-negative.
         */
        private int support_count;
        private int review_count;
        private String head_img;
        /**
         * The three time fields are independent: none is parsed or formatted from another, so each
         * must be set on its own.
         */
        private long review_timestamp;
        private String review_time;
        private String review_time_format;
        /**
         * The boolean fields keep the is_ prefix in their names, so their getters read isIs_self,
         * isIs_hot and isIs_praise.
         */
        private boolean is_self;
        private String review_content;
        private boolean is_hot;
        private boolean is_praise;

        public int getReview_id() {
            return review_id;
        }

        public void setReview_id(int review_id) {
            this.review_id = review_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        /**
         * Returns nick_name as stored; media_status is kept but not applied here.
         */
        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getMedia_status() {
            return media_status;
        }

        public void setMedia_status(int media_status) {
            this.media_status = media_status;
        }

        public int getSupport_count() {
            return support_count;
        }

        public void setSupport_count(int support_count) {
            this.support_count = support_count;
        }

        public int getReview_count() {
            return review_count;
        }

        public void setReview_count(int review_count) {
            this.review_count = review_count;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public long getReview_timestamp() {
            return review_timestamp;
        }

        public void setReview_timestamp(long review_timestamp) {
            this.review_timestamp = review_timestamp;
        }

        public String getReview_time() {
            return review_time;
        }

        public void setReview_time(String review_time) {
            this.review_time = review_time;
        }

        public String getReview_time_format() {
            return review_time_format;
        }

        public void setReview_time_format(String review_time_format) {
            this.review_time_format = review_time_format;
        }

        public boolean isIs_self() {
            return is_self;
        }

        public void setIs_self(boolean is_self) {
            this.is_self = is_self;
        }

        public String getReview_content() {
            return review_content;
        }

        public void setReview_content(String review_content) {
            this.review_content = review_content;
        }

        public boolean isIs_hot() {
            return is_hot;
        }

        public void setIs_hot(boolean is_hot) {
            this.is_hot = is_hot;
        }

        public boolean isIs_praise() {
            return is_praise;
        }

        public void setIs_praise(boolean is_praise) {
            this.is_praise = is_praise;
        }
    }
}
