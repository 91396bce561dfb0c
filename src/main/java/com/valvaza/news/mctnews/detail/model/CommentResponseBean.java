/*
 * Holds one comment: author avatar and nickname, content, id, raw and formatted time, counts and
 * three flags, all as plain get/set properties with no logic. It implements Serializable, so
 * instances can go anywhere Java serialization is used.
 */
package com.valvaza.news.mctnews.detail.model;

import java.io.Serializable;

public class CommentResponseBean implements Serializable {

    private String head_img;
    private String nick_name;
    private String review_content;
    private int review_id;
    private String review_time;
    /**
     * Independent of review_time; nothing here derives one from the other, so both must be set by
     * whoever fills the bean.
     */
    private String review_time_format;
    private int review_count;
    private boolean is_hot;
    private boolean is_praise;
    /**
     * Primitive, so it reads 0 when never set; review_count and review_id behave the same, and the
     * booleans default to false.
     */
    private int support_count;
    private boolean is_self;

    public String getHead_img() {
        return head_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getReview_content() {
        return review_content;
    }

    public int getReview_count() {
        return review_count;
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

    public int getSupport_count() {
        return support_count;
    }

    /**
     * The doubled prefix gives JavaBean property names is_hot, is_praise and is_self, the same
     * spelling as the fields, which name-based JSON mapping relies on.
     */
    public boolean isIs_hot() {
        return is_hot;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setReview_content(String review_content) {
        this.review_content = review_content;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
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

    public void setSupport_count(int support_count) {
        this.support_count = support_count;
    }
}
