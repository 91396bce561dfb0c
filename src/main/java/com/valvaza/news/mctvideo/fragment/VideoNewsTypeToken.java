/*
 * Gson type token capturing List<VideoNews>, so a JSON array of video news can be parsed into
 * typed objects.
 */
package com.valvaza.news.mctvideo.fragment;

import com.google.gson.reflect.TypeToken;
import com.valvaza.news.mctvideo.entity.VideoNews;

import java.util.List;

/**
 * json解析类
 */
class VideoNewsTypeToken extends TypeToken<List<VideoNews>> {
    final VideoListFragment fragment;

    VideoNewsTypeToken(VideoListFragment fragment) {
        this.fragment = fragment;
    }
}
