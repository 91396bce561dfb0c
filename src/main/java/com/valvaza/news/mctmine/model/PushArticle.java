package com.valvaza.news.mctmine.model;

import java.io.Serializable;

/**
 * The article offered in the daily push pop-up (mission/popup/push_article). Serializable, as it travels in a fragment's arguments.
 */
public class PushArticle implements Serializable {
    private int mission;
    private String title;
    private String content;
    private String url;

    public int getMission() {
        return mission;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
