package com.valvaza.news.mctsearch.entity;

import android.text.TextUtils;

import com.valvaza.news.mctchannel.bean.ChannelListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * News search result: the matching news and a comma-separated analysis of the keyword.
 */
public class SearchResult {

    private List<ChannelListBean> data_list;
    private String analysis;

    public List<ChannelListBean> getData_list() {
        return data_list;
    }

    /**
     * The analysis words as a modifiable list; empty when there is none.
     */
    public List<String> getAnalysisList() {
        return TextUtils.isEmpty(analysis) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(TextUtils.split(analysis, ",")));
    }
}
