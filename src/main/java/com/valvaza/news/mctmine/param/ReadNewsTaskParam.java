package com.valvaza.news.mctmine.param;

/**
 * Body of mission/info_read.
 */
public class ReadNewsTaskParam {
    private long newsId;

    public ReadNewsTaskParam(long newsId) {
        this.newsId = newsId;
    }
}
