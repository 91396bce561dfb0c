/*
 * Holds one search event for upload by the behaviour manager. Keyword and channel number are
 * stored fields. getAddress and getSearch_datetime return the base class's getMapAddress and
 * getDateTime results rather than the stored address and search_datetime fields. The service name
 * is marked so that fastjson does not serialize it.
 */
package com.valvaza.news.mctsearch.behaviour;

import com.alibaba.fastjson.annotation.JSONField;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

public class SearchBehaviour extends BaseBehaviour {
    private String search_datetime = "";  //搜索时间

    private String key_words = "";//关键词

    private  String address = "";//位置
    /**
     * Stays -1 until setChanel_no is called.
     */
    private  int chanel_no = -1;//频道

    public String getAddress() {
        return getMapAddress();
    }

    public int getChanel_no() {
        return chanel_no;
    }

    public String getKey_words() {
        return key_words;
    }

    public String getSearch_datetime() {
        return getDateTime();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChanel_no(int chanel_no) {
        this.chanel_no = chanel_no;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public void setSearch_datetime(String search_datetime) {
        this.search_datetime = search_datetime;
    }

    /**
     * serialize = false keeps "user_search" out of the JSON produced by fastjson while still
     * exposing it to callers.
     */
    @JSONField(serialize = false)
    @Override
    public String getServiceName() {
        return "user_search";
    }

}
