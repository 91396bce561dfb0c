/*
 * Holds a page of comments: a total record_count and a list of ReviewListBean rows, each with id,
 * user name, raw and formatted time and content. Unlike the row type nested in NewsDetailBean,
 * neither class here implements Serializable, and the row class keeps the implicit no-argument
 * constructor and is filled through setters.
 */
package com.valvaza.news.mctnews.detail.model;

import java.util.List;

public class NewsReviewBean {

    //评论总数
    private int record_count;
    //评论列表
    private List<ReviewListBean> review_list;

    public int getRecord_count() {
        return record_count;
    }

    /**
     * Returns the stored list itself, which is null when never set.
     */
    public List<ReviewListBean> getReview_list() {
        return review_list;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }

    public void setReview_list(List<ReviewListBean> review_list) {
        this.review_list = review_list;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, and ReviewListBean has no toString, so each row
        // shows in Object's default class-and-hash form.
        return "NewsReviewBean{" +
                " record_count=" + record_count +
                ", review_list=" + review_list +
                '}';
    }

    public static class ReviewListBean {

        //格式化后的评论时间
        private String review_time_format;
        //评论时间
        private String review_time;
        //评论内容
        private String review_content;
        //评论id
        private int review_id;
        //用户昵称
        private String user_name;

        public String getReview_content() {
            return review_content;
        }

        public int getReview_id() {
            return review_id;
        }

        public String getReview_time() {
            return review_time;
        }

        public String getReview_time_format() {
            return review_time_format;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setReview_content(String review_content) {
            this.review_content = review_content;
        }

        public void setReview_id(int review_id) {
            this.review_id = review_id;
        }

        public void setReview_time(String review_time) {
            this.review_time = review_time;
        }

        public void setReview_time_format(String review_time_format) {
            this.review_time_format = review_time_format;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
