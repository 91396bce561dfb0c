/*
 * Builds a payment request for the WeChat open SDK and sends it through the given API. The fixed
 * app id and package value are sent together with the partner, prepay, nonce, timestamp and
 * signature values copied from the entity.
 */
package com.valvaza.news.mctlife.activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valvaza.news.mctlife.entity.WxPayEntity;

class WxPayRunnable implements Runnable {
    final IWXAPI api;
    final LifeItemActivity activity;
    final WxPayEntity entity;

    WxPayRunnable(LifeItemActivity lifeItemActivity, WxPayEntity wxPayEntity, IWXAPI iwxapi) {
        this.activity = lifeItemActivity;
        this.entity = wxPayEntity;
        this.api = iwxapi;
    }

    @Override
    public void run() {
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = this.entity.getPartnerid();
        payReq.prepayId = this.entity.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = this.entity.getNonceStr();
        payReq.timeStamp = this.entity.getTimeStamp();
        payReq.sign = this.entity.getSign();
        // sendReq only hands the request to the SDK, and nothing in this class waits for or reads
        // the payment outcome.
        this.api.sendReq(payReq);
    }
}
