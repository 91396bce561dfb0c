package com.valvaza.news.mctchannel.bean;

import java.util.List;

/**
 * Body of user/update_my_channel_list: every channel with its state (1 mine, 0 other) and sort.
 */
public class UpdateChannelEntity {

    private List<UpdateChannelsBean> update_channels;

    public UpdateChannelEntity(List<UpdateChannelsBean> update_channels) {
        this.update_channels = update_channels;
    }

    public static class UpdateChannelsBean {
        private String channel_id; //频道id
        private int status; //1 我的频道, 0 其他频道
        private String sort_order; //排序

        public UpdateChannelsBean(String channel_id, int status, String sort_order) {
            this.channel_id = channel_id;
            this.status = status;
            this.sort_order = sort_order;
        }
    }
}
