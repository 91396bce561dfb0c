/*
 * Runnable that builds a WeChat PayReq from the entity's partner id, prepay id, nonce, timestamp
 * and signature, then sends it through the given IWXAPI.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valvaza.news.mctlife.entity.WxPayEntity;

class WxPayTask implements Runnable {
    final H5AdFragment fragment;
    final WxPayEntity payEntity;
    final IWXAPI wxApi;

    WxPayTask(H5AdFragment fragment, WxPayEntity payEntity, IWXAPI wxApi) {
        this.fragment = fragment;
        this.payEntity = payEntity;
        this.wxApi = wxApi;
    }

    @Override
    public void run() {
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = payEntity.getPartnerid();
        request.prepayId = payEntity.getPrepayid();
        // "Sign=WXPay" is the fixed package value the WeChat pay request expects.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payEntity.getNonceStr();
        request.timeStamp = payEntity.getTimeStamp();
        request.sign = payEntity.getSign();
        wxApi.sendReq(request);
    }
}
