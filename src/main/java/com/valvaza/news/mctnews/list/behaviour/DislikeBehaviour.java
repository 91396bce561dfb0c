/*
 * Behaviour record for a user setting, holding its type, content and datetime. Fastjson takes JSON
 * keys from the getter names, so the snake_case getters yield keys such as setting_content.
 */
package com.valvaza.news.mctnews.list.behaviour;

import com.alibaba.fastjson.annotation.JSONField;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

public class DislikeBehaviour extends BaseBehaviour {
    private int setting_type;
    private String setting_content;
    private String setting_datetime;

    public String getSetting_content() {
        return setting_content;
    }

    public String getSetting_datetime() {
        return setting_datetime;
    }

    public int getSetting_type() {
        return setting_type;
    }

    public void setSetting_content(String setting_content) {
        this.setting_content = setting_content;
    }

    public void setSetting_datetime(String setting_datetime) {
        this.setting_datetime = setting_datetime;
    }

    public void setSetting_type(int setting_type) {
        this.setting_type = setting_type;
    }

    /**
     * serialize = false keeps the service name out of the JSON payload. The record is still
     * identified as user_setting through this getter.
     */
    @Override
    @JSONField(serialize = false)
    public String getServiceName() {
        return "user_setting";
    }
}
