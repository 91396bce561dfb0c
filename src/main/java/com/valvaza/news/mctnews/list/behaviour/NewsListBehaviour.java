/*
 * Behaviour record for browsing a news list, holding the channel number, list tag and hit item
 * ids, and reported under the browse_list service.
 */
package com.valvaza.news.mctnews.list.behaviour;

import com.alibaba.fastjson.annotation.JSONField;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

public class NewsListBehaviour extends BaseBehaviour {

    /**
     * The defaults of -1 and empty strings apply until the setters run, so an untouched record
     * still carries these keys with those values.
     */
    private int chanel_no = -1;
    private String list_tag = "";
    private String hits_item_id_list = "";

    public int getChanel_no() {
        return chanel_no;
    }

    public String getHits_item_id_list() {
        return hits_item_id_list;
    }

    public String getList_tag() {
        return list_tag;
    }

    public void setChanel_no(int chanel_no) {
        this.chanel_no = chanel_no;
    }

    public void setHits_item_id_list(String hits_item_id_list) {
        this.hits_item_id_list = hits_item_id_list;
    }

    public void setList_tag(String list_tag) {
        this.list_tag = list_tag;
    }

    /**
     * Excluded from serialization, so browse_list identifies the record without appearing in its
     * JSON body.
     */
    @JSONField(serialize = false)
    @Override
    public String getServiceName() {
        return "browse_list";
    }
}
