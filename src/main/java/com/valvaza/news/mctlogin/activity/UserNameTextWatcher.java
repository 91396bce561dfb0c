/*
 * Updates the get-verify-code label and register button as the user name changes. A non-empty name
 * recolors and enables the label and returns early, leaving the register button to
 * afterTextChanged; an empty name disables both. afterTextChanged re-checks the button against all
 * three fields after every edit.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class UserNameTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    UserNameTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing the first digit enables the label; deleting the last one greys it out
        // and disables it.
        if (this.activity.userName.getText().toString().length() != 0) {
            this.activity.tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.colorPrimary));
            this.activity.tvGetVerifyCode.setEnabled(true);
            return;
        }
        if (this.activity.userName.getText().toString().length() == 0 || this.activity.etConfirmationCode.getText().toString().length() == 0 || this.activity.userPwd.getText().toString().length() == 0) {
            this.activity.register.setEnabled(false);
        } else {
            this.activity.register.setEnabled(true);
        }
        this.activity.tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.register_text));
        this.activity.tvGetVerifyCode.setEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detach while updating so the change does not re-trigger this watcher
        this.activity.userName.removeTextChangedListener(this);
        if (this.activity.userName.getText().toString().length() == 0 || this.activity.etConfirmationCode.getText().toString().length() == 0 || this.activity.userPwd.getText().toString().length() == 0) {
            this.activity.register.setEnabled(false);
        } else {
            this.activity.register.setEnabled(true);
        }
        // Re-adding puts this watcher at the end of userName's listener list, after any watchers
        // attached later.
        this.activity.userName.addTextChangedListener(this);
    }
}
