package com.valvaza.news.mcthotevent.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of activity/promotional_list: the events and the time of the latest one.
 */
public class HotEvent {

    private List<DataListBean> data_list; //活动列表
    private String activity_latest_time; //最新活动时间

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public String getActivity_latest_time() {
        return activity_latest_time;
    }

    public static class DataListBean implements Serializable {
        private String title; //标题
        private String description; //描述
        private String pic_url; //图片
        private String share_title; //分享标题
        private String share_pic_url; //分享图片
        private String link; //链接
        private int native_redirect; //原生跳转类型
        private int page_type; //页面类型
        private int open_method; //打开方式
        private int news_type; //新闻类型
        private long news_id; //新闻id

        /**
         * The titles of the events, in list order.
         */
        public static List<String> getLifeStrings(List<DataListBean> list) {
            List<String> strings = new ArrayList<>();
            for (DataListBean bean : list) {
                strings.add(bean.getTitle());
            }
            return strings;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_pic_url() {
            return share_pic_url;
        }

        public void setShare_pic_url(String share_pic_url) {
            this.share_pic_url = share_pic_url;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getNative_redirect() {
            return native_redirect;
        }

        public int getPage_type() {
            return page_type;
        }

        public int getOpen_method() {
            return open_method;
        }

        public int getNews_type() {
            return news_type;
        }

        public long getNews_id() {
            return news_id;
        }
    }
}
