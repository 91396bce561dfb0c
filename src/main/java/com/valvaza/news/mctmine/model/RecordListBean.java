package com.valvaza.news.mctmine.model;

/**
 * One entry of the self-media wallet statement (media/wallet/statement/list).
 */
public class RecordListBean {
    private String title;
    private String amount;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
