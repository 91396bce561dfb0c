/*
 * Callbacks a channel screen implements to receive its first channel list, further channel
 * results, or a failure of the channel load.
 */
package com.valvaza.news.video.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctvideo.entity.VideoChannel;

import java.util.List;

public interface VideoChannelView extends BaseView {

    void onChannelsLoaded(List<VideoChannel.VideoChannelsBean> list);

    void onChannelsFailed();

    void onMoreChannelsLoaded(List<VideoChannel.VideoChannelsBean> result);
}
