/*
 * Runnable that parses the payment JSON into an AliPayEntity, runs the Alipay SDK's payV2 with its
 * order info, and sends the resulting map to the fragment's handler as message 5.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.valvaza.news.mctlife.entity.AliPayEntity;
import com.valvaza.news.mctutils.JsonUtils;

import java.util.Map;

class AliPayTask implements Runnable {
    final H5AdFragment fragment;
    final String payJson;

    AliPayTask(H5AdFragment fragment, String payJson) {
        this.fragment = fragment;
        this.payJson = payJson;
    }

    @Override
    public void run() {
        AliPayEntity payEntity = JsonUtils.fromJsonClass(payJson, AliPayEntity.class);
        PayTask pay2 = new PayTask(fragment.getActivity());
        // payV2 blocks until the payment flow ends, so this task must run off the main thread. The
        // argument true asks the SDK to show its loading indicator.
        Map<String, String> result2 = pay2.payV2(payEntity.getOrderInfo(), true);
        Message msg2 = new Message();
        msg2.what = 5;
        msg2.obj = result2;
        // The result reaches the fragment only through fragmentHandler, which processes it on the
        // handler's own thread.
        fragment.fragmentHandler.sendMessage(msg2);
    }
}
