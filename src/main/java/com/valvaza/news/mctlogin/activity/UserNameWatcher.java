package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the delete icon while the user name has text, and enables login only when both the user
 * name and the password have text.
 */
class UserNameWatcher implements TextWatcher {
    final LoginActivity activity;

    UserNameWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        activity.tvLogin.setEnabled(s.length() > 0 && activity.userPwd.getText().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
