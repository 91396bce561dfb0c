package com.valvaza.news.mctnews.list.model;

/**
 * news/get_refresh_tip: how many news are new since the last refresh.
 */
public class RefreshTipBean {

    private int count; //新消息数

    public int getCount() {
        return count;
    }
}
