/*
 * Enables the register button only while user name, confirmation code and password are all
 * non-empty, re-checking on each text change of the field it watches; the before and after hooks
 * do nothing.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterButtonStateWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterButtonStateWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.userName.getText().toString().length() == 0 || activity.etConfirmationCode.getText().toString().length() == 0 || activity.userPwd.getText().toString().length() == 0) {
            activity.register.setEnabled(false);
        } else {
            activity.register.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
