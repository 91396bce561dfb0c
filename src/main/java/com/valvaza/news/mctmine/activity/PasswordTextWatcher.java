/*
 * Keeps ChangePasswordActivity's submit button enabled only while both the code field and the
 * password field hold text.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher {
    final ChangePasswordActivity activity;

    PasswordTextWatcher(ChangePasswordActivity activityParam) {
        activity=activityParam;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads both fields from the activity rather than s, so this watcher and
        // VerificationTextWatcher apply one rule whichever field changed; for example, code "1234"
        // with an empty password leaves the button off.
        if (activity.etVerification.getText().toString().length() != 0
                && activity.etPassword.getText().toString().length() != 0) {
            activity.btnSubmit.setEnabled(true);
        } else {
            activity.btnSubmit.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
