package com.valvaza.news.mctchannel.bean;

import java.util.List;

/**
 * The user's channels, as sent by user/get_my_channel_list.
 */
public class MyChannelBean {

    private List<ChannelBean> my_channels; //我的频道

    public MyChannelBean(List<ChannelBean> my_channels) {
        this.my_channels = my_channels;
    }

    public List<ChannelBean> getMy_channels() {
        return my_channels;
    }
}
