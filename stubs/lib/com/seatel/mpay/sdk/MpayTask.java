/* Stand-in for the Seatel mPay SDK (com.seatel.mpay), which no registry serves: only the members this app calls.
 * Payment is not rebuilt and always answers unpaid: the request's listener gets a failure on the main thread, never
 * a success. */
package com.seatel.mpay.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seatel.mpay.bean.MPayRequest;
import com.seatel.mpay.bean.MpayResponse;

public class MpayTask {

    /** A code without "0000": the payment did not happen. */
    private static final String CODE_NOT_PAID = "9999";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MpayTask() {
    }

    public static MpayTask getInstance(Context context) {
        return new MpayTask();
    }

    public void pay(MPayRequest request) {
        final IMpayListener listener = request.getListener();
        if (listener != null) {
            mainHandler.post(() -> listener.onMpayResponse(new MpayResponse(CODE_NOT_PAID, "mPay is not available")));
        }
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
