package com.valvaza.news.mctmine.param;

/**
 * A self-media article as saved (media/article/update_article) and as loaded for editing. id is -1
 * for a new article; isApprove is 0 for a draft.
 */
public class ParamArticle {
    private int id;
    private int isApprove;
    private String title;
    private String content;
    private String thumbs;

    public ParamArticle() {
    }

    public ParamArticle(int id, int isApprove, String title, String content, String thumbs) {
        this.id = id;
        this.isApprove = isApprove;
        this.title = title;
        this.content = content;
        this.thumbs = thumbs;
    }

    public int getId() {
        return id;
    }

    public int getIsApprove() {
        return isApprove;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }
}
