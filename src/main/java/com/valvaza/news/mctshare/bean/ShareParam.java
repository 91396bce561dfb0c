package com.valvaza.news.mctshare.bean;

/**
 * Which news was shared to which channel (ShareDialog's channel codes).
 */
public class ShareParam {
    private long newsId;
    private int target;

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
