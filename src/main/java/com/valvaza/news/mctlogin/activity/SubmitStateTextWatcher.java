/*
 * Enables the retrieve-password register button after each edit only if the user name,
 * verification and password fields are all non-empty, and disables it otherwise.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SubmitStateTextWatcher implements TextWatcher {
    final RetrievePasswordActivity activity;
    SubmitStateTextWatcher(RetrievePasswordActivity activity){
        this.activity=activity;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks all three fields, not just s, so emptying any of them, say the password, turns
        // the button off regardless of which field was edited.
        if (activity.etUserName.getText().toString().length() != 0&&activity.inputVerification.getText().toString().length() != 0&&activity.etPassword.getText().toString().length() != 0) {
            activity.btnRegister.setEnabled(true);

        } else {
            activity.btnRegister.setEnabled(false);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
