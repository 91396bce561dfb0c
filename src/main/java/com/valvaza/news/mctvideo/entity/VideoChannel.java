package com.valvaza.news.mctvideo.entity;

import com.valvaza.news.mctchannel.bean.ChannelBean;

import java.util.List;

/**
 * 视频频道列表: the result of video/get_video_channel_list.
 */
public class VideoChannel {

    private List<VideoChannelsBean> video_channels;

    public List<VideoChannelsBean> getVideo_channels() {
        return video_channels;
    }

    public void setVideo_channels(List<VideoChannelsBean> video_channels) {
        this.video_channels = video_channels;
    }

    /**
     * One video channel; its fields are those of a news channel.
     */
    public static class VideoChannelsBean extends ChannelBean {
    }
}
