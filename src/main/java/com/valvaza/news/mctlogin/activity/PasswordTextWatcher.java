/*
 * Keeps the register button in step with the password, user name and confirmation code fields
 * while the password is edited.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    @Override
    public void afterTextChanged(Editable s) {
    }

    PasswordTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Disables the button before each edit; onTextChanged then re-enables it if all three
        // fields still have text.
        activity.register.setEnabled(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: with an empty confirmation code the button stays disabled even after a password
        // is typed.
        if (activity.userPwd.getText().toString().length() == 0 || activity.userName.getText().toString().length() == 0 || activity.etConfirmationCode.getText().toString().length() == 0) {
            activity.register.setEnabled(false);
        } else {
            activity.register.setEnabled(true);
        }
    }
}
