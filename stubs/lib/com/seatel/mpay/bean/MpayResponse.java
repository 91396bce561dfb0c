/* Stand-in for the Seatel mPay SDK (com.seatel.mpay), which no registry serves: only the members this app calls. The
 * result of a payment: msgCode (containing "0000" when paid) and msgInfo. */
package com.seatel.mpay.bean;

public class MpayResponse {

    private final String msgCode;
    private final String msgInfo;

    public MpayResponse(String msgCode, String msgInfo) {
        this.msgCode = msgCode;
        this.msgInfo = msgInfo;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
