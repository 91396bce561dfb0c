/*
 * Gson TypeToken subclass that captures the generic type List<ChannelListBean>, so a JSON array
 * can be parsed into that list type.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.google.gson.reflect.TypeToken;
import com.valvaza.news.mctchannel.bean.ChannelListBean;

import java.util.List;

class ChannelListTypeToken extends TypeToken<List<ChannelListBean>> {
    final NewsListFragment fragment;

    ChannelListTypeToken(NewsListFragment fragment) {
        this.fragment = fragment;
    }
}
