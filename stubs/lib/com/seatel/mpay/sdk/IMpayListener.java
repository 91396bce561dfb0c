/* Stand-in for the Seatel mPay SDK (com.seatel.mpay), which no registry serves: only the members this app calls. The
 * listener that gets the result of a payment. */
package com.seatel.mpay.sdk;

import com.seatel.mpay.bean.MpayResponse;

public interface IMpayListener {
    void onMpayResponse(MpayResponse response);
}
