package com.valvaza.news.mctdb;

import org.litepal.crud.LitePalSupport;

/**
 * A news channel kept on the device per language (lanCode, the language index): the member's own
 * channels (isMy) in their order, and the other channels.
 */
public class ChannelRecord extends LitePalSupport {
    private String name;
    private String channleId;
    private int sort;
    private boolean isMy;
    private int lanCode;
    private int is_fixed;
    private int recommend_type;
    private int channel_type;
    private String link;

    public ChannelRecord() {
    }

    public ChannelRecord(String name, String channleId, int sort, boolean isMy, int lanCode, int is_fixed,
                         int recommend_type, int channel_type, String link) {
        this.name = name;
        this.channleId = channleId;
        this.sort = sort;
        this.isMy = isMy;
        this.lanCode = lanCode;
        this.is_fixed = is_fixed;
        this.recommend_type = recommend_type;
        this.channel_type = channel_type;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getChannleId() {
        return channleId;
    }

    public int getSort() {
        return sort;
    }

    public boolean isMy() {
        return isMy;
    }

    public int getLanCode() {
        return lanCode;
    }

    public int getIs_fixed() {
        return is_fixed;
    }

    public int getRecommend_type() {
        return recommend_type;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public String getLink() {
        return link;
    }
}
