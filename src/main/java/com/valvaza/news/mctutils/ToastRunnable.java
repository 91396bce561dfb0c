/*
 * Runnable posted on the main handler by showToastSafe and showToastOnUi; it skips empty messages
 * and shows the rest through showToastAuto.
 */
package com.valvaza.news.mctutils;

import android.text.TextUtils;

final class ToastRunnable implements Runnable {
    final String message;

    ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(message))
            return;
        AppUtils.showToastAuto(message);
    }
}
