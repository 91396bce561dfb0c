package com.valvaza.news.mctlife.entity;

/**
 * WeChat Pay order as the page hands it over: the fields of the PayReq.
 */
public class WxPayEntity {

    private String partnerid;
    private String prepayid;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

}
