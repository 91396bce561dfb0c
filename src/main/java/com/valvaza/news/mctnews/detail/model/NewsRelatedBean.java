package com.valvaza.news.mctnews.detail.model;

import java.util.List;

/**
 * One article of news/get_related_list.
 */
public class NewsRelatedBean {

    private long news_id; //新闻id
    private int news_type; //新闻类型
    private String title; //标题
    private String author; //作者
    private long release_timestamp; //发布时间戳
    private int click_count; //阅读数
    private List<String> thumbs; //缩略图
    private String batch_no; //批次号

    public long getNews_id() {
        return news_id;
    }

    public int getNews_type() {
        return news_type;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public long getRelease_timestamp() {
        return release_timestamp;
    }

    public int getClick_count() {
        return click_count;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public String getBatch_no() {
        return batch_no;
    }
}
