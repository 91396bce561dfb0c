/*
 * Reports a mobile payment result to the activity. A message code containing "0000" counts as
 * success and calls callPayResult(0, ""). Any other code passes 1 along with the SDK's message
 * text.
 */
package com.valvaza.news.mctlife.activity;

import com.seatel.mpay.bean.MpayResponse;
import com.seatel.mpay.sdk.IMpayListener;

class PayResultListener implements IMpayListener {
    final LifeItemActivity activity;

    PayResultListener(LifeItemActivity lifeItemActivity) {
        this.activity = lifeItemActivity;
    }

    @Override
    public void onMpayResponse(MpayResponse mpayResponse) {
        if (mpayResponse.getMsgCode().contains("0000")) {
            this.activity.callPayResult(0, "");
        } else {
            this.activity.callPayResult(1, mpayResponse.getMsgInfo());
        }
        // The pay task is released after every response, whether it succeeded or failed.
        this.activity.mpayTask.release();
    }
}
