/*
 * Holds a welcome-screen payload as plain mutable fields: two nested image beans, a token, a uuid
 * and two flags, each with a getter and setter that store and return the value unchanged. Nothing
 * is validated or copied, so a reference passed to a setter is the same object later read back.
 * Unset object fields stay null and unset numbers and flags stay 0 or false. Of the three classes
 * here, only the nested StartPageBgBean is Serializable, so it can be written with Java
 * serialization on its own while the outer bean and NavigationPageBgBean cannot.
 */
package com.valvaza.news.mctnews.detail.model;

import java.io.Serializable;

/**
 * Does not implement Serializable, so Java serialization of this outer object throws
 * NotSerializableException even though its start_page_bg member is serializable.
 */
public class WelcomeBean {

    private NavigationPageBgBean navigation_page_bg;
    private StartPageBgBean start_page_bg;
    private String token;
    private String uuid;
    private boolean is_open_news;
    private boolean mission_actived;

    public NavigationPageBgBean getNavigation_page_bg() {
        return navigation_page_bg;
    }

    public StartPageBgBean getStart_page_bg() {
        return start_page_bg;
    }

    public String getToken() {
        return token;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The getter keeps the field's is_ prefix and adds another "is", so anything that finds this
     * property by JavaBean naming must look for isIs_open_news rather than isOpen_news.
     */
    public boolean isIs_open_news() {
        return is_open_news;
    }

    public boolean isMission_actived() {
        return mission_actived;
    }

    public void setIs_open_news(boolean is_open_news) {
        this.is_open_news = is_open_news;
    }

    public void setMission_actived(boolean mission_actived) {
        this.mission_actived = mission_actived;
    }

    public void setNavigation_page_bg(NavigationPageBgBean navigation_page_bg) {
        this.navigation_page_bg = navigation_page_bg;
    }

    public void setStart_page_bg(StartPageBgBean start_page_bg) {
        this.start_page_bg = start_page_bg;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Navigation page image URLs, one independent String per variant; any of them may be null when
     * it was never set, so callers choosing a variant must handle a missing one.
     */
    public static class NavigationPageBgBean {

        private String images_url;
        private String images_en_us;
        private String images_km_url;
        private String images_zh_url;

        public String getImages_url() {
            return images_url;
        }

        public String getImages_en_us() {
            return images_en_us;
        }

        public String getImages_km_url() {
            return images_km_url;
        }

        public String getImages_zh_url() {
            return images_zh_url;
        }

        public void setImages_url(String images_url) {
            this.images_url = images_url;
        }

        public void setImages_en_us(String images_en_us) {
            this.images_en_us = images_en_us;
        }

        public void setImages_km_url(String images_km_url) {
            this.images_km_url = images_km_url;
        }

        public void setImages_zh_url(String images_zh_url) {
            this.images_zh_url = images_zh_url;
        }
    }

    /**
     * Every field is a String or a primitive, so the whole object can be written with Java
     * serialization without any nested type also needing to be Serializable.
     */
    public static class StartPageBgBean implements Serializable {

        private String images_url;
        /**
         * Stored as a long, so identifiers beyond the int range fit without truncation.
         */
        private long news_id;
        private boolean is_redirect;
        private int news_type;
        private int page_type;
        private int native_redirect;
        private String share_img_url;
        private int open_method;
        private String share_title;
        private String title;
        private String description;
        private String link;
        /**
         * Unlike the other fields this one is camel case, and its setter drops the "is" prefix
         * (setPushExistMainActivity) while its getter keeps it.
         */
        private boolean isPushExistMainActivity = false;//推送的点击事件，是否启动了主界面

        /**
         * Leaves every field at its default: null strings, zero numbers and false flags.
         */
        public StartPageBgBean() {
        }

        /**
         * Sets only the image URL; news_id stays 0, the flags stay false and all text and link
         * fields stay null.
         */
        public StartPageBgBean(String images_url) {
            this.images_url = images_url;
        }

        public String getImages_url() {
            return images_url;
        }

        public long getNews_id() {
            return news_id;
        }

        public boolean isIs_redirect() {
            return is_redirect;
        }

        public int getNews_type() {
            return news_type;
        }

        public int getPage_type() {
            return page_type;
        }

        public int getNative_redirect() {
            return native_redirect;
        }

        public String getShare_img_url() {
            return share_img_url;
        }

        public int getOpen_method() {
            return open_method;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public boolean isPushExistMainActivity() {
            return isPushExistMainActivity;
        }

        public void setImages_url(String images_url) {
            this.images_url = images_url;
        }

        public void setNews_id(long news_id) {
            this.news_id = news_id;
        }

        public void setIs_redirect(boolean is_redirect) {
            this.is_redirect = is_redirect;
        }

        public void setNews_type(int news_type) {
            this.news_type = news_type;
        }

        public void setPage_type(int page_type) {
            this.page_type = page_type;
        }

        public void setNative_redirect(int native_redirect) {
            this.native_redirect = native_redirect;
        }

        public void setShare_img_url(String share_img_url) {
            this.share_img_url = share_img_url;
        }

        public void setOpen_method(int open_method) {
            this.open_method = open_method;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPushExistMainActivity(boolean isPushExistMainActivity) {
            this.isPushExistMainActivity = isPushExistMainActivity;
        }
    }
}
