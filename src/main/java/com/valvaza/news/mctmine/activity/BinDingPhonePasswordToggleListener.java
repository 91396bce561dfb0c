/*
 * Toggles the password field between plain and masked text and keeps the eye icon in step. The
 * activity's isVerifying flag holds the state, with false meaning masked.
 */
package com.valvaza.news.mctmine.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.valvaza.news.R;

class BinDingPhonePasswordToggleListener implements View.OnClickListener {
    final BinDingPhoneActivity activity;

    BinDingPhonePasswordToggleListener(BinDingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starting from false, a click shows the text and sets the flag to true. The next click
        // masks it again and sets the flag back to false.
        if (!this.activity.isVerifying) {
            this.activity.eye.setImageResource(R.drawable.ic_input_show);
            this.activity.eye.setImageResource(R.drawable.ic_input_show);
            this.activity.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.activity.eye.setImageResource(R.drawable.ic_input_hide);
            this.activity.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        this.activity.isVerifying = !this.activity.isVerifying;
        // Requests a redraw so the new transformation shows on screen.
        this.activity.etPassword.postInvalidate();
    }
}
