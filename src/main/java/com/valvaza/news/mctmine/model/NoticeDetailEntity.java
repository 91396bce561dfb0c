package com.valvaza.news.mctmine.model;

/**
 * One self-media notice (media/bulletin/detail).
 */
public class NoticeDetailEntity {
    private String title;
    private String pushTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getContent() {
        return content;
    }
}
