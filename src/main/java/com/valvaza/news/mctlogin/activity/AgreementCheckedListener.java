/*
 * Toggles the register button when the agreement checkbox changes, reading the user name, password
 * and verify-code label texts straight from the RegisterActivity it holds.
 */
package com.valvaza.news.mctlogin.activity;

import android.widget.CompoundButton;

class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    AgreementCheckedListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking enables the button only when all three texts are non-empty; otherwise the
        // button keeps whatever state it had. Unchecking always disables it.
        if (isChecked) {
            if (this.activity.userName.getText().toString().length() != 0 && this.activity.userPwd.getText().toString().length() != 0 && this.activity.tvGetVerifyCode.getText().toString().length() != 0) {
                this.activity.register.setClickable(true);
                this.activity.register.setEnabled(true);
                return;
            }
            return;
        }
        this.activity.register.setClickable(false);
        this.activity.register.setEnabled(false);
    }
}
