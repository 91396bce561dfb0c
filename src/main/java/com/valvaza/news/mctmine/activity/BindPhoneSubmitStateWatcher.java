/*
 * Keeps the bind-phone submit button enabled only while the user name, verification code and
 * password fields are all non-empty.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;

class BindPhoneSubmitStateWatcher implements TextWatcher {

    final BinDingPhoneActivity activity;

    BindPhoneSubmitStateWatcher(BinDingPhoneActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads all three fields rather than s, so the result is right whichever attached field
        // changed; any single empty field disables submit.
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
