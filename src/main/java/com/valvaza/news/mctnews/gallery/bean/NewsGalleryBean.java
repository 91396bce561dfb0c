/*
 * Serializable data holder for one gallery news item: identifiers, counters, release time, text,
 * the viewer's praise, favorite and certification flags, a nested review list, and the gallery
 * images with a separate list of thumbnail strings. Every accessor only reads or writes its field,
 * with no validation and no derived values, so related fields such as counts and lists stay
 * consistent only if callers keep them so. Java serialization matches fields by name, so renaming
 * a field here or in a nested class breaks reading instances serialized before the rename.
 */
package com.valvaza.news.mctnews.gallery.bean;

import java.io.Serializable;
import java.util.List;

public class NewsGalleryBean implements Serializable{
    /**
     * Keep this value fixed while the field layout stays compatible; changing it makes previously
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6589589708997038010L;

    private String head_img_url;
    /**
     * Stored independently of images: nothing here updates it when the list changes, so
     * image_count and images.size() can differ.
     */
    private int image_count;
    private int member_id;
    /**
     * news_id is a long while member_id is an int, so an id above Integer.MAX_VALUE fits only
     * here.
     */
    private long news_id;
    private int news_type;
    private int praise_count;
    /**
     * release_time and release_timestamp are separate fields with separate setters; neither is
     * derived from the other.
     */
    private String release_time;
    private int review_count;
    /**
     * Its record_count is a separate value from review_count below, and no code here ties the two
     * together.
     */
    private ReviewListBean review_list;
    private String share_link;
    private String summary;
    private String tags;
    private String title;
    private long release_timestamp;
    private String author;

    /**
     * These two are booleans read through isIs_praise and isIs_favorite, whereas is_certification
     * is an int with a plain getter.
     */
    private boolean is_praise;
    private boolean is_favorite;
    private int is_certification;
    private String member_name;

    /**
     * Setters store the caller's list reference and getters hand it back, so caller and bean share
     * one list; serialization succeeds only if the concrete list and its elements are
     * serializable.
     */
    private List<ImagesBean> images;
    private List<String> thumbs;

    public String getHead_img_url() {
        return head_img_url;
    }

    public int getImage_count() {
        return image_count;
    }

    public int getMember_id() {
        return member_id;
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

    public String getRelease_time() {
        return release_time;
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

    public String getSummary() {
        return summary;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public void setImage_count(int image_count) {
        this.image_count = image_count;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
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

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setReview_list(ReviewListBean review_list) {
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public long getRelease_timestamp() {
        return release_timestamp;
    }

    public void setRelease_timestamp(long release_timestamp) {
        this.release_timestamp = release_timestamp;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Review data: a count plus an untyped list, so callers read elements only as Object.
     * record_count is set on its own and need not equal review_list.size().
     */
    public static class ReviewListBean implements Serializable{
        private static final long serialVersionUID = 9218561540821824417L;

        private int record_count;
        private List<?> review_list;

        public int getRecord_count() {
            return record_count;
        }

        public List<?> getReview_list() {
            return review_list;
        }

        public void setRecord_count(int record_count) {
            this.record_count = record_count;
        }

        public void setReview_list(List<?> review_list) {
            this.review_list = review_list;
        }
    }

    /**
     * One gallery image with its id, its URL and a description; all three are set independently
     * and may be left null or zero.
     */
    public static class ImagesBean implements Serializable{
        private static final long serialVersionUID = 9041026924228903387L;

        private String image_desc;
        private int image_id;
        private String image_url;

        public String getImage_desc() {
            return image_desc;
        }

        public int getImage_id() {
            return image_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_desc(String image_desc) {
            this.image_desc = image_desc;
        }

        public void setImage_id(int image_id) {
            this.image_id = image_id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
