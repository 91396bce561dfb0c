/*
 * Holds the data of one video's detail page: counts, author details, several video URL forms,
 * thumbnails, the user's praise, tread and favorite state, and one page of reviews.
 * ReviewListBeanX wraps that review page as a record count plus a list of ReviewListBean entries.
 * RelatedVideoListBean is a list item whose type tells a multi-type adapter whether to draw a
 * video row or a "more" row. Every class here is a plain holder; the only logic is the size
 * fallback in getVideo_size and the type choice in getItemType.
 */
package com.valvaza.news.mctvideo.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Setters keep the given references and getters hand the same ones back, so lists such as thumbs
 * and video_urls are shared with whoever set or reads them. Nothing here copies or checks values.
 */
public class VideoDetail {

    /**
     * 点赞量
     */
    private int praise_count;

    /**
     * 概述
     */
    private String summary;
    /**
     * 视频地址
     */
    private String video_url;
    /**
     * Kept as an int code rather than a boolean; no value range is checked here.
     */
    private int is_certification;
    private String author;
    private int member_id;
    private boolean is_tread;
    /**
     * Uses the same element type as RelatedVideoListBean.video_urls, so both lists can go through
     * the same handling.
     */
    private List<VideoNews.VideoUrlListBean> video_urls;
    /**
     * 发布时间
     */
    private String release_time;
    /**
     * 简介
     */
    private String description;
    private long news_id;
    private String share_link;
    private int review_count;
    /**
     * Kept as text. getVideo_size substitutes "0M" when it is null or empty.
     */
    private String video_size;
    /**
     * Carries its own record_count, which is set apart from review_count and from the size of its
     * list. Nothing here keeps the three in step.
     */
    private ReviewListBeanX review_list;
    private List<String> thumbs;
    /**
     * 头像
     */
    private String head_img_url;
    /**
     * 视频格式
     */
    private String format;
    private String member_name;
    /**
     * 播放量
     */
    private int play_count;
    /**
     * 视频类型
     */
    private int news_type;
    private int tread_count;
    /**
     * 发布时间戳
     */
    private long release_timestamp;
    /**
     * 标题
     */
    private String title;
    /**
     * Three more URL strings beside video_url and video_urls; this class does not choose among
     * them.
     */
    private String video_url_stand;
    /**
     * 是否点赞
     */
    private boolean is_praise;
    /**
     * 是否收藏
     */
    private boolean is_favorite;
    /**
     * A single string rather than a list, so any splitting happens wherever it is read.
     */
    private String tags;
    private String video_url_high;
    private String video_url_super;

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public String getFormat() {
        return format;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public long getNews_id() {
        return news_id;
    }

    public int getNews_type() {
        return news_type;
    }

    public int getPlay_count() {
        return play_count;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public String getRelease_time() {
        return release_time;
    }

    public long getRelease_timestamp() {
        return release_timestamp;
    }

    public int getReview_count() {
        return review_count;
    }

    public ReviewListBeanX getReview_list() {
        return review_list;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getSummary() {
        return summary;
    }

    public String getTags() {
        return tags;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public String getTitle() {
        return title;
    }

    public int getTread_count() {
        return tread_count;
    }

    public String getVideo_size() {
        // Null and empty both give "0M". For example, setVideo_size("") followed by
        // getVideo_size() returns "0M", so callers always get non-null text.
        return TextUtils.isEmpty(video_size) ? "0M" : video_size;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_url_high() {
        return video_url_high;
    }

    public String getVideo_url_stand() {
        return video_url_stand;
    }

    public String getVideo_url_super() {
        return video_url_super;
    }

    public List<VideoNews.VideoUrlListBean> getVideo_urls() {
        return video_urls;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public boolean isIs_tread() {
        return is_tread;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public void setIs_tread(boolean is_tread) {
        this.is_tread = is_tread;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public void setRelease_timestamp(long release_timestamp) {
        this.release_timestamp = release_timestamp;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public void setReview_list(ReviewListBeanX review_list) {
        this.review_list = review_list;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getThumbs.
     */
    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTread_count(int tread_count) {
        this.tread_count = tread_count;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVideo_url_high(String video_url_high) {
        this.video_url_high = video_url_high;
    }

    public void setVideo_url_stand(String video_url_stand) {
        this.video_url_stand = video_url_stand;
    }

    public void setVideo_url_super(String video_url_super) {
        this.video_url_super = video_url_super;
    }

    public void setVideo_urls(List<VideoNews.VideoUrlListBean> video_urls) {
        this.video_urls = video_urls;
    }

    /**
     * Wraps one page of reviews. record_count and review_list are set independently, so a count of
     * 20 can arrive with a list of 10 entries.
     */
    public static class ReviewListBeanX {

        private int record_count;
        private List<ReviewListBean> review_list;

        public int getRecord_count() {
            return record_count;
        }

        public List<ReviewListBean> getReview_list() {
            return review_list;
        }

        public void setRecord_count(int record_count) {
            this.record_count = record_count;
        }

        public void setReview_list(List<ReviewListBean> review_list) {
            this.review_list = review_list;
        }

        /**
         * One review entry: nickname and avatar, text, a raw and a formatted time, reply and
         * support counts, and flags for hot, praised and own review.
         */
        public static class ReviewListBean {
            private boolean is_praise;
            private String head_img;
            /**
             * Declared as List<?>, so reply elements have no fixed type here and readers must cast
             * them.
             */
            private List<?> reply_list;
            private String review_time_format;
            private String review_time;
            private boolean is_hot;
            private String review_content;
            private int review_count;
            private String nick_name;
            private boolean is_self;
            private int support_count;
            private int review_id;

            public String getHead_img() {
                return head_img;
            }

            public String getNick_name() {
                return nick_name;
            }

            public List<?> getReply_list() {
                return reply_list;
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

            public void setReply_list(List<?> reply_list) {
                this.reply_list = reply_list;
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
    }

    /**
     * Implements MultiItemEntity so a multi-type list adapter can ask getItemType which layout
     * each item needs.
     */
    public static class RelatedVideoListBean implements MultiItemEntity{
        /**
         * Item type codes returned by getItemType; VIDEO is chosen only for items with a positive
         * news_id.
         */
        public static final int MORE = 1;
        public static final int VIDEO = 2;
        private int praise_count;
        private String author;
        /**
         * Unlike VideoDetail.getVideo_size, the getter here returns the raw value with no "0M"
         * fallback, null included.
         */
        private String video_size;
        private int is_certification;
        private String description;
        private String title;
        private long news_id;
        private String head_img_url;
        private long release_timestamp;
        private String format;
        private List<String> thumbs;
        private int play_count;
        private int duration;
        private int review_count;
        private String video_url;
        /**
         * A batch number carried per item; VideoDetail itself has no such field.
         */
        private String batch_no;
        private List<VideoNews.VideoUrlListBean> video_urls;
        private String release_time;

        public String getAuthor() {
            return author;
        }

        public String getBatch_no() {
            return batch_no;
        }

        public String getDescription() {
            return description;
        }

        public int getDuration() {
            return duration;
        }

        public String getFormat() {
            return format;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public int getIs_certification() {
            return is_certification;
        }

        @Override
        public int getItemType() {
            // A positive news_id gives VIDEO (2); zero or negative gives MORE (1). An item whose
            // id was never set keeps the default 0, so news_id 0 returns 1.
            return news_id > 0 ? VIDEO : MORE;
        }

        public long getNews_id() {
            return news_id;
        }

        public int getPlay_count() {
            return play_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public String getRelease_time() {
            return release_time;
        }

        public long getRelease_timestamp() {
            return release_timestamp;
        }

        public int getReview_count() {
            return review_count;
        }

        public List<String> getThumbs() {
            return thumbs;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_size() {
            return video_size;
        }

        public String getVideo_url() {
            return video_url;
        }

        public List<VideoNews.VideoUrlListBean> getVideo_urls() {
            return video_urls;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public void setIs_certification(int is_certification) {
            this.is_certification = is_certification;
        }

        public void setNews_id(long news_id) {
            this.news_id = news_id;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setRelease_timestamp(long release_timestamp) {
            this.release_timestamp = release_timestamp;
        }

        public void setReview_count(int review_count) {
            this.review_count = review_count;
        }

        public void setThumbs(List<String> thumbs) {
            this.thumbs = thumbs;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_size(String video_size) {
            this.video_size = video_size;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setVideo_urls(List<VideoNews.VideoUrlListBean> video_urls) {
            this.video_urls = video_urls;
        }
    }
}
