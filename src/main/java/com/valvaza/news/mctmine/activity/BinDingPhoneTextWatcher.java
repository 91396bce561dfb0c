/*
 * Keeps the submit button enabled only while the phone, code and password fields all hold text,
 * rechecking on every edit. The before-change and after-change hooks are empty.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;

class BinDingPhoneTextWatcher implements TextWatcher {
    final BinDingPhoneActivity activity;

    BinDingPhoneTextWatcher(BinDingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Submitting needs the phone number, the verification code and the password.
        if (this.activity.userName.getText().toString().length() != 0 && this.activity.etVerification.getText().toString().length() != 0
                && this.activity.etPassword.getText().toString().length() != 0) {
            this.activity.btnSubmit.setEnabled(true);
        } else {
            this.activity.btnSubmit.setEnabled(false);
        }
    }
}
