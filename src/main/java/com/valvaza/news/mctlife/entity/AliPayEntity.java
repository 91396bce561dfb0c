package com.valvaza.news.mctlife.entity;

/**
 * AliPay order as the page hands it over: the signed order string for PayTask.payV2.
 */
public class AliPayEntity {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

}
