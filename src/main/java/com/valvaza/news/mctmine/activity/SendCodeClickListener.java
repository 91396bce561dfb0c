/*
 * Requests a verification code, then moves focus to the code field so the code can be typed right
 * away.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class SendCodeClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    SendCodeClickListener(ChangePasswordActivity activityParam) {
        activity = activityParam;
    }


    @Override
    public void onClick(View v) {
        activity.sendVerifyCode();
        activity.etVerification.requestFocus();
    }
}
