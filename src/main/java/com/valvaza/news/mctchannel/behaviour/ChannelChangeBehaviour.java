/*
 * Records a channel switch: the channel entered, the time of entry and the channel the user came
 * from, as a behaviour sent under the service name "chanel_change".
 */
package com.valvaza.news.mctchannel.behaviour;

import com.alibaba.fastjson.annotation.JSONField;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

public class ChannelChangeBehaviour extends BaseBehaviour {

    /**
     * -1, and the empty string for the time, mark values not yet set.
     */
    private int chanel_no = -1;     //频道 id
    private String entry_datetime = ""; //进入时间
    private int source_chanel = -1;     //用户来源频道 id

    /**
     * Kept out of fastjson serialization, so the service name is not written as a field of the
     * JSON body.
     */
    @Override
    @JSONField(serialize = false)
    public String getServiceName() {
        return "chanel_change";
    }

    public int getChanel_no() {
        return chanel_no;
    }

    public void setChanel_no(int chanel_no) {
        this.chanel_no = chanel_no;
    }

    public String getEntry_datetime() {
        return entry_datetime;
    }

    public void setEntry_datetime(String entry_datetime) {
        this.entry_datetime = entry_datetime;
    }

    public int getSource_chanel() {
        return source_chanel;
    }

    public void setSource_chanel(int source_chanel) {
        this.source_chanel = source_chanel;
    }
}
