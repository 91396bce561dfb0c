/* Stand-in for the Seatel mPay SDK (com.seatel.mpay), which no registry serves: only the members this app calls. A
 * payment request: the order parameters and the listener for the result. */
package com.seatel.mpay.bean;

import com.seatel.mpay.sdk.IMpayListener;

import java.util.Map;

public class MPayRequest {

    private Map<String, String> parameter;
    private IMpayListener listener;

    public void setParameter(Map<String, String> parameter) {
        this.parameter = parameter;
    }

    public void setListener(IMpayListener listener) {
        this.listener = listener;
    }

    public IMpayListener getListener() {
        return listener;
    }
}
