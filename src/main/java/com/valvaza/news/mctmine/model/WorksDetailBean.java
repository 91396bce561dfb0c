package com.valvaza.news.mctmine.model;

/**
 * One work as shown in detail or preview (media/works/view_detail, preview).
 */
public class WorksDetailBean {
    private String title;
    private Long updateTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getContent() {
        return content;
    }
}
