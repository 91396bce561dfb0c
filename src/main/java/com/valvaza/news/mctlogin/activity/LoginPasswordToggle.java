/*
 * Toggles the login password field between plain and masked text on each click, keeping the eye
 * icon and activity.passwordVisible in step.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.valvaza.news.R;

class LoginPasswordToggle implements View.OnClickListener {
    final LoginActivity activity;

    LoginPasswordToggle(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // Branches on the old state: false means the field is masked now, so it is revealed; the
        // flag is flipped only after the switch.
        if (!activity.passwordVisible) {
            activity.eye.setImageResource(R.drawable.ic_input_show);
            activity.userPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            activity.eye.setImageResource(R.drawable.ic_input_hide);
            activity.userPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        activity.passwordVisible = !activity.passwordVisible;
        activity.userPwd.postInvalidate();
        // Puts the cursor back after the last character once the transformation changes; for a
        // six-character password that is position 6.
        activity.userPwd.setSelection(activity.userPwd.getText().toString().length());
    }
}
