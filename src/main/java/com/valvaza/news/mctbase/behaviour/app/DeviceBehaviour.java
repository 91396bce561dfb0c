package com.valvaza.news.mctbase.behaviour.app;

import android.content.Context;

import com.alibaba.fastjson.annotation.JSONField;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

/**
 * The device the app runs on, posted when the app has a uuid and comes to the foreground.
 */
public class DeviceBehaviour extends BaseBehaviour {
    private String device_model = ApiConfig.deviceModel;
    private String device_id = ApiConfig.deviceId;
    private String sys_version = ApiConfig.sysVersion;
    private String resolution = ApiConfig.resolution;
    private String sim_operator = ApiConfig.simOperator;
    private String app_version = ApiConfig.appVersion;
    private String language = ApiConfig.language;

    public static void init(Context context) {
        new DeviceBehaviour().postBehaviour(context);
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getSys_version() {
        return sys_version;
    }

    public String getResolution() {
        return resolution;
    }

    public String getSim_operator() {
        return sim_operator;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    @JSONField(serialize = false)
    public String getServiceName() {
        return "device_info";
    }
}
