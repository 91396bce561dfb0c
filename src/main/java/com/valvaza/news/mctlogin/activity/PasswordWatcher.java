package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** Enables login only when both the password and the user name have text. */
class PasswordWatcher implements TextWatcher {
    final LoginActivity activity;

    PasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.tvLogin.setEnabled(s.length() > 0 && activity.userName.getText().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
