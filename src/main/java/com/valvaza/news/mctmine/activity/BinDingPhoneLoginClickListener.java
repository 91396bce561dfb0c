/*
 * Requests a verification code, then moves focus to the code field so the user can type it right
 * away.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class BinDingPhoneLoginClickListener implements View.OnClickListener {
    final BinDingPhoneActivity activity;

    BinDingPhoneLoginClickListener(BinDingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.requestVerifyCode();
        this.activity.etVerification.requestFocus();
    }
}
