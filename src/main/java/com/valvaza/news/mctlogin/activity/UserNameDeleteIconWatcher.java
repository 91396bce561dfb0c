package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class UserNameDeleteIconWatcher implements TextWatcher {
    final RegisterActivity activity;

    UserNameDeleteIconWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.userName.getText().toString().length() > 0) {
            // 0 and 8 are View.VISIBLE and View.GONE, so the delete icon shows only while the user
            // name has text.
            activity.ivDelete.setVisibility(0);
        } else {
            activity.ivDelete.setVisibility(8);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
