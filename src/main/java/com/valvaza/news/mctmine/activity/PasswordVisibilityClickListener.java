/*
 * Toggles whether the password in ChangePasswordActivity is shown in plain text, swapping the eye
 * icon to match.
 */
package com.valvaza.news.mctmine.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.valvaza.news.R;

class PasswordVisibilityClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    PasswordVisibilityClickListener(ChangePasswordActivity activityParam) {
        activity=activityParam;
    }


    @Override
    public void onClick(View v) {
        // The flag is tested before it is flipped at the end, so false here means the password is
        // masked and is about to be revealed.
        if (!activity.passwordVisible) {
            activity.eye.setImageResource(R.drawable.ic_input_show);
            activity.eye.setImageResource(R.drawable.ic_input_show);
            activity.etPassword
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            activity.eye.setImageResource(R.drawable.ic_input_hide);
            activity.etPassword
                    .setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        activity.passwordVisible = !activity.passwordVisible;
        //刷新一下
        activity.etPassword.postInvalidate();
    }
}
