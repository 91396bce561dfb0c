/*
 * Enables the bind-phone submit button only when the user name, verification code and password
 * each hold at least one character.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;

class BindPhoneSubmitWatcher implements TextWatcher {

    final BinDingPhoneActivity activity;

    BindPhoneSubmitWatcher(BinDingPhoneActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three fields are checked on each change, not just the edited one. For example,
        // filling the password while the code is still empty leaves submit disabled.
        if (activity.userName.getText().toString().length() == 0 || activity.etVerification.getText().toString().length() == 0 || activity.etPassword.getText().toString().length() == 0) {
            activity.btnSubmit.setEnabled(false);
        } else {
            activity.btnSubmit.setEnabled(true);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
