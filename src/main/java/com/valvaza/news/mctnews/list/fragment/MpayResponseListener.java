/*
 * Receives the Mpay SDK result, reports success or failure to the H5 fragment, and then releases
 * the fragment's payment task.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.seatel.mpay.bean.MpayResponse;
import com.seatel.mpay.sdk.IMpayListener;

class MpayResponseListener implements IMpayListener {
    final H5AdFragment fragment;

    MpayResponseListener(H5AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMpayResponse(MpayResponse mpayResponse) {
        // Any message code that contains 0000 counts as success and reports 0 with an empty
        // message. Any other code reports 1 with the SDK's message info. The release below runs in
        // both cases.
        if (mpayResponse.getMsgCode().contains("0000")) {
            fragment.payCallback2(0, "");
        } else {
            fragment.payCallback2(1, mpayResponse.getMsgInfo());
        }
        fragment.mpayTask.release();
    }
}
