/*
 * Gson type token that captures the generic type List<VideoChannel.VideoChannelsBean>, so a JSON
 * array of channels can be parsed into typed beans.
 */
package com.valvaza.news.mctvideo.fragment;

import com.google.gson.reflect.TypeToken;
import com.valvaza.news.mctvideo.entity.VideoChannel;

import java.util.List;

class ChannelListTypeToken extends TypeToken<List<VideoChannel.VideoChannelsBean>> {
    final VideoFragment fragment;

    ChannelListTypeToken(VideoFragment fragment) {
        this.fragment = fragment;
    }
}
