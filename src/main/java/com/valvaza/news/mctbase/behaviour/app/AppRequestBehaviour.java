package com.valvaza.news.mctbase.behaviour.app;

import com.alibaba.fastjson.annotation.JSONField;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

import java.util.HashMap;
import java.util.Map;

/**
 * One api request: put when the request starts, taken back by its path and thread when the
 * response arrives, then posted with the response time and code. An interceptor puts and takes
 * it on the one thread that runs the request.
 */
public class AppRequestBehaviour extends BaseBehaviour {
    private static final Map<String, AppRequestBehaviour> pending = new HashMap<>();

    private String url;
    private String params;
    private String request_time;
    private String request_method;
    private String request_uuid;
    private long response_time;
    private String response_flag;

    public static synchronized void putAppBehaviour(AppRequestBehaviour behaviour) {
        pending.put(behaviour.getUrl() + "@" + Thread.currentThread().getId(), behaviour);
    }

    public static synchronized AppRequestBehaviour getAppBehaviour(String url) {
        return pending.remove(url + "@" + Thread.currentThread().getId());
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getRequest_time() {
        return request_time;
    }

    public void setRequest_time(String request_time) {
        this.request_time = request_time;
    }

    public String getRequest_method() {
        return request_method;
    }

    public void setRequest_method(String request_method) {
        this.request_method = request_method;
    }

    public String getRequest_uuid() {
        return request_uuid;
    }

    public void setRequest_uuid(String request_uuid) {
        this.request_uuid = request_uuid;
    }

    public long getResponse_time() {
        return response_time;
    }

    public void setResponse_time(long response_time) {
        this.response_time = response_time;
    }

    public String getResponse_flag() {
        return response_flag;
    }

    public void setResponse_flag(String response_flag) {
        this.response_flag = response_flag;
    }

    @Override
    @JSONField(serialize = false)
    public String getServiceName() {
        return "app_request";
    }
}
