/*
 * Keeps the retrieve-password register button enabled only while the user name, verification and
 * password fields all hold text, re-checking on every text change.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ButtonStateTextWatcher implements TextWatcher {
    final RetrievePasswordActivity activity;
    ButtonStateTextWatcher(RetrievePasswordActivity activity){
        this.activity=activity;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads all three fields rather than s, so the result is the same whichever field changed;
        // clearing any one field disables the button again.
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
