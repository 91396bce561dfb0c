/*
 * Toggles RegisterActivity's password field between shown and hidden on each click. The flag
 * photoVerifyLoaded is used as the show state, and the eye icon is swapped to match.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.valvaza.news.R;

class PasswordVisibilityListener implements View.OnClickListener {
    final RegisterActivity registerActivity;

    PasswordVisibilityListener(RegisterActivity activity) {
        registerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!registerActivity.photoVerifyLoaded) {
            registerActivity.eye.setImageResource(R.drawable.ic_input_show);
            registerActivity.userPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            registerActivity.eye.setImageResource(R.drawable.ic_input_hide);
            registerActivity.userPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // The flag is flipped only after both branches have read it.
        registerActivity.photoVerifyLoaded = !registerActivity.photoVerifyLoaded;
        // Redraws the field so the new transformation shows at once.
        registerActivity.userPwd.postInvalidate();

    }
}
