/* Stand-in for the Seatel mPay SDK (com.seatel.mpay), which no registry serves: only the members this app calls. A
 * payment request: the listener for the result (payment is not rebuilt, so the order parameters are not kept). */
package com.seatel.mpay.bean;

import com.seatel.mpay.sdk.IMpayListener;

import java.util.Map;

public class MPayRequest {

    private IMpayListener listener;

    public void setParameter(Map<String, String> parameter) {
    }

    public void setListener(IMpayListener listener) {
        this.listener = listener;
    }

    public IMpayListener getListener() {
        return listener;
    }
}
