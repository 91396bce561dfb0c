package com.valvaza.news.mctranking.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of ranking/hot or ranking/share. The first three rows and the rest use their own
 * layouts (item types 0, 1, 2 and 3); the "empty" placeholder row uses item type 123.
 */
public class RankingBean implements MultiItemEntity {

    private int id; //新闻id
    private int news_type; //新闻类型
    private String title; //标题
    private String author; //作者
    private String category; //分类
    private int click_count; //阅读数
    private String share_count; //分享数
    private String thumbs; //缩略图
    private int position; //列表位置

    public RankingBean(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        if ("empty".equals(title)) {
            return 123;
        }
        return position < 3 ? position : 3;
    }

    public int getId() {
        return id;
    }

    public int getNewsType() {
        return news_type;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getClickCount() {
        return click_count;
    }

    public String getShareCount() {
        return share_count;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
