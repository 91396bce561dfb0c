/*
 * Collects the IDs of items read in one list and serializes them as a comma-joined string,
 * together with channel number and list tag, under the service name "browse_list".
 */
package com.valvaza.news.mctvideo.behaviour;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 视频列表行为
 */
public class VideoListBehaviour extends BaseBehaviour {
    private int chanel_no = -1;//可以不用赋值，默认等于-1
    private String list_tag = "";//文章列表标识
    private String hits_item_id_list = "";
    private List<Long> readedList = new ArrayList<>();//用户阅读过的文章列表

    public void addReadedList(long readedId) {
        // Duplicates are skipped and first-seen order is kept: adding 5, 7, 5 leaves [5, 7].
        if (!readedList.contains(readedId)) {
            readedList.add(readedId);
        }
    }

    public int getChanel_no() {
        return chanel_no;
    }

    public String getHits_item_id_list() {
        // Built from readedList on every call, ignoring the hits_item_id_list field. [5, 7] gives
        // "5,7" and an empty list gives "".
        return TextUtils.join(",", readedList);
    }

    public String getList_tag() {
        return list_tag;
    }

    @JSONField(serialize = false)
    public List<Long> getReadedList() {
        return readedList;
    }

    public void setChanel_no(int chanel_no) {
        this.chanel_no = chanel_no;
    }

    public void setList_tag(String list_tag) {
        this.list_tag = list_tag;
    }

    @Override
    @JSONField(serialize = false)
    public String getServiceName() {
        return "browse_list";
    }
}
