/*
 * Runs an Alipay payment off the UI thread. It parses the order JSON, makes the blocking payV2
 * call with the activity, and hands the result map back to the activity's UI handler.
 */
package com.valvaza.news.mctlife.activity;

import android.os.Message;

import com.valvaza.news.mctlife.entity.AliPayEntity;
import com.valvaza.news.mctutils.JsonUtils;

import java.util.Map;

class AliPayRunnable implements Runnable {

    final LifeItemActivity activity;
    final String json;

    AliPayRunnable(LifeItemActivity activity, String s) {
        this.activity = activity;
        json = s;
    }

    @Override
    public void run() {
        AliPayEntity entity = JsonUtils.fromJsonClass(json, AliPayEntity.class);
        com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(activity);
        //调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(entity.getOrderInfo(), true);

        // The result is tagged what = 5 so the shared UI handler can tell it apart from other
        // messages, such as the delete request tagged 2.
        Message msg = new Message();
        msg.what = 5;
        msg.obj = result;
        activity.uiHandler.sendMessage(msg);
    }
}
