package com.valvaza.news.mctlife.entity;

/**
 * Seatel mPay order as the page hands it over: the parameters of the MPayRequest.
 */
public class MPayEntity {

    private String orderAmt;
    private String mercId;
    private String mercKey;
    private String goodsDetail;
    private String outOrderNo;
    private String remark;
    private String notifyUrl;
    private String payType;

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getMercId() {
        return mercId;
    }

    public String getMercKey() {
        return mercKey;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getPayType() {
        return payType;
    }

}
