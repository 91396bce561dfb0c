/*
 * Toggles the retrieve-password field between shown and masked text. It uses
 * activity.isPhotoVerifyLoaded as the visibility flag and changes the text size with each state.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.valvaza.news.R;

class PasswordVisibilityToggleClick implements View.OnClickListener {
    final RetrievePasswordActivity activity;

    PasswordVisibilityToggleClick(RetrievePasswordActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // false means the field is masked now, so it is revealed and set to size 13; true masks it
        // again at size 15.
        if (!activity.isPhotoVerifyLoaded) {
            activity.eye.setImageResource(R.drawable.ic_input_show);
            activity.eye.setImageResource(R.drawable.ic_input_show);
            activity.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.etPassword.setTextSize(13);
        } else {
            activity.eye.setImageResource(R.drawable.ic_input_hide);
            activity.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.etPassword.setTextSize(15);
        }
        activity.isPhotoVerifyLoaded = !activity.isPhotoVerifyLoaded;
        // Requests a redraw so the new transformation and size show at once.
        activity.etPassword.postInvalidate();
    }
}
