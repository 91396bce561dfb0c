/*
 * Holds the session, device and member values that LifeFragment hands to its embedded web page,
 * where Gson turns an instance into JSON. LifeFragment fills it through the no-argument
 * constructor and the setters; the nine-argument constructor sets the session and device fields in
 * one call. Gson writes each field under its Java name, so names such as device_id and app_version
 * are the exact keys the page reads, and renaming a field changes the JSON.
 */
package com.valvaza.news.mctlife.entity;

public class UserDataEntity {

    private String uuid;
    private String device_id;
    private String device_model;
    private String app_version;
    private String lan;
    private String token;
    private String debug;
    private String appid;
    private String appkey;

    /**
     * The constructor never sets these three fields, and only getUserData in LifeFragment fills
     * them; Gson leaves null fields out by default, so unset member values do not appear in the
     * JSON at all.
     */
    private String memberId;
    private String memberName;
    private String nickName;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    /**
     * Sets every session and device field at once; memberId, memberName and nickName stay null.
     */
    public UserDataEntity(String uuid, String device_id,
                          String device_model, String app_version,
                          String lan, String token, String debug, String appid, String appkey) {
        this.uuid = uuid;
        this.device_id = device_id;
        this.device_model = device_model;
        this.app_version = app_version;
        this.lan = lan;
        this.token = token;
        this.debug = debug;
        this.appid = appid;
        this.appkey = appkey;
    }

    /**
     * Every field starts null until its setter runs.
     */
    public UserDataEntity() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public String getMemberId() {
        return this.memberId;
    }

    /**
     * nickName has no getter, yet it still reaches the JSON, because Gson reads fields directly
     * rather than through getters.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setMemberName(String member_name) {
        this.memberName = member_name;
    }

    public void setMemberId(String member_id) {
        this.memberId = member_id;
    }

}
