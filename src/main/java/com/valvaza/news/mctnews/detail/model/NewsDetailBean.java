/*
 * Models one article's detail: author and category, member avatar, id, name and certification,
 * flags for favourite, praise and related articles, ids, type, counts, times, links, summary, tags
 * and thumbnails, plus embedded comments and related articles. Three static nested classes carry
 * those parts: ReviewListBean holds a total and DataListBean rows, and RelatedArticleListBean
 * holds one related item. Every class in the file implements Serializable, so the whole graph can
 * go through Java serialization as long as the List objects placed in it are serializable too.
 */
package com.valvaza.news.mctnews.detail.model;

import java.io.Serializable;
import java.util.List;

/***
 * 资讯数据
 */
public class NewsDetailBean implements Serializable {
    /**
     * Type codes 1 to 3, the same numbers NewsDetailBehaviour.ArticleType gives NEWS, GALLERY and
     * VIDEO.
     */
    public static final int NEWS_TYPE_NEWS = 1;
    public static final int NEWS_TYPE_GALLARY = 2;
    public static final int NEWS_TYPE_VIDEO = 3;

    private String author;

    private int category_id;

    private String category_name;

    private String head_img_url;

    /**
     * Held as an int, not a boolean like the other flags, so callers compare it against numeric
     * values.
     */
    private int is_certification;

    private boolean is_enable_relate;

    private boolean is_favorite;

    private boolean is_praise;

    private int member_id;

    private String member_name;

    /**
     * An int stored as given; no values for it are defined in this file.
     */
    private int news_feature;

    /**
     * A long, like NewsDetailBehaviour's article_no and RelatedArticleListBean's news_id, so ids
     * beyond the int range are kept whole.
     */
    private long news_id;

    private int news_type;

    /**
     * Counts are primitives, so a missing value reads as 0 rather than null.
     */
    private int praise_count;

    /**
     * release_time and release_timestamp are stored independently; setting one does not update the
     * other.
     */
    private String release_time;

    private long release_timestamp;

    private int review_count;
    /**
     * share_link, source_url and url are three separate strings with no checks on their form.
     */
    private String share_link;

    private String source_url;

    //资讯摘要
    private String summary;

    /**
     * One string, not a list; no splitting happens in this class.
     */
    private String tags;

    private String title;

    private String url;

    /**
     * Embedded comments with their total; stays null until set, so readers must check it.
     */
    private ReviewListBean review_list;

    //相关资讯列表
    private List<RelatedArticleListBean> related_article_list;

    //缩略图
    private String thumbnail;

    /**
     * Kept alongside the single thumbnail string; neither is derived from the other.
     */
    private List<String> thumbs;//缩略图

    public String getAuthor() {
        return author;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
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

    public int getNews_feature() {
        return news_feature;
    }

    public long getNews_id() {
        return news_id;
    }

    public int getNews_type() {
        return news_type;
    }

    public int getPraise_count() {
        return praise_count;
    }

    /**
     * Returns the stored list itself, so changes by the caller show up in this bean and in
     * anything sharing the list.
     */
    public List<RelatedArticleListBean> getRelated_article_list() {
        return related_article_list;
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

    public ReviewListBean getReview_list() {
        return review_list;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getSource_url() {
        return source_url;
    }

    public String getSummary() {
        return summary;
    }

    public String getTags() {
        return tags;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The isIs_ getters give JavaBean names is_enable_relate, is_favorite and is_praise, the same
     * spelling as the fields.
     */
    public boolean isIs_enable_relate() {
        return is_enable_relate;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public void setIs_enable_relate(boolean is_enable_relate) {
        this.is_enable_relate = is_enable_relate;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setNews_feature(int news_feature) {
        this.news_feature = news_feature;
    }

    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public void setRelated_article_list(List<RelatedArticleListBean> related_article_list) {
        this.related_article_list = related_article_list;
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

    public void setReview_list(ReviewListBean review_list) {
        this.review_list = review_list;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Groups a comment total with a list of rows; record_count is stored as given and need not
     * equal the size of data_list.
     */
    public static class ReviewListBean implements Serializable {

        private int record_count;
        /**
         * Rows of the nested DataListBean type, a distinct class from
         * NewsReviewBean.ReviewListBean even though both carry the same five fields.
         */
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public int getRecord_count() {
            return record_count;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public void setRecord_count(int record_count) {
            this.record_count = record_count;
        }

        /**
         * data_list prints through List.toString, and since DataListBean defines no toString each
         * row appears in Object's default class-and-hash form.
         */
        @Override
        public String toString() {
            return "ReviewListBean{" +
                    " record_count=" + record_count +
                    ", data_list=" + data_list +
                    '}';
        }

        /**
         * Comment row with only an all-argument constructor and no no-argument form; creating one
         * takes id, user name, raw time, formatted time and content in that order, which differs
         * from the field declaration order.
         */
        public static class DataListBean implements Serializable {

            private String review_time_format;
            //评论时间
            private String review_time;
            //评论内容
            private String review_content;
            //评论id
            private int review_id;
            //用户昵称
            private String user_name;

            /**
             * Stores every argument as given, null strings included, with no validation.
             */
            public DataListBean(int review_id, String user_name, String review_time, String review_time_format, String review_content) {
                this.review_id = review_id;
                this.user_name = user_name;
                this.review_time = review_time;
                this.review_time_format = review_time_format;
                this.review_content = review_content;
            }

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

    /**
     * Minimal entry for a related article: id, release time and two titles, without the parent's
     * type, links or counts.
     */
    public static class RelatedArticleListBean implements Serializable {
        private long news_id;//资讯id

        private String release_time;//发布时间

        /**
         * Independent of title; neither falls back to the other here.
         */
        private String short_title;//短标题

        private String title;//标题

        public long getNews_id() {
            return news_id;
        }

        public String getRelease_time() {
            return release_time;
        }

        public String getShort_title() {
            return short_title;
        }

        public String getTitle() {
            return title;
        }

        public void setNews_id(long news_id) {
            this.news_id = news_id;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setShort_title(String short_title) {
            this.short_title = short_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Quotes the string fields, so a null title prints as title='null'.
         */
        @Override
        public String toString() {
            return "RelatedArticleListBean{" +
                    "news_id=" + news_id +
                    ", title='" + title + '\'' +
                    ", short_title='" + short_title + '\'' +
                    ", release_time='" + release_time + '\'' +
                    '}';
        }

    }
}
