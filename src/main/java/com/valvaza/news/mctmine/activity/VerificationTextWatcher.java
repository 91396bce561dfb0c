/*
 * Enables ChangePasswordActivity's submit button only while both the code field and the password
 * field hold text, checked on every edit of the code field.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;

class VerificationTextWatcher implements TextWatcher {
    final ChangePasswordActivity activity;

    VerificationTextWatcher(ChangePasswordActivity activityParam) {
        activity=activityParam;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same test as in PasswordTextWatcher. Reading both fields keeps the button in step
        // whichever field was edited last; for example, clearing the code disables it even with a
        // password typed.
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
