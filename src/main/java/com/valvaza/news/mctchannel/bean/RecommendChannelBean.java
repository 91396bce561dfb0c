package com.valvaza.news.mctchannel.bean;

import java.util.List;

/**
 * The channels offered to add, as sent by channel/get_recommend_channel_list.
 */
public class RecommendChannelBean {

    private List<ChannelBean> recommend_channels; //推荐频道

    public RecommendChannelBean(List<ChannelBean> recommend_channels) {
        this.recommend_channels = recommend_channels;
    }

    public List<ChannelBean> getRecommend_channels() {
        return recommend_channels;
    }
}
