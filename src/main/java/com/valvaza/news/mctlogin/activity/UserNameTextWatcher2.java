/*
 * Reacts to edits in the retrieve-password user name. A non-empty name shows the delete icon and
 * enables the get-code button in the primary color; an empty one hides the icon, disables both
 * buttons and sets the code button to the register_text color.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class UserNameTextWatcher2 implements TextWatcher {
    final RetrievePasswordActivity activity;
    UserNameTextWatcher2(RetrievePasswordActivity activity){
        this.activity=activity;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The non-empty branch leaves btnRegister as it was.
        if (activity.etUserName.getText().toString().length() != 0) {
            activity.ivDelete.setVisibility(View.VISIBLE);
            activity.tvGetVerifyCode.setEnabled(true);
            activity.tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.colorPrimary));

        } else { if (activity.etUserName.getText().toString().length() != 0&&activity.inputVerification.getText().toString().length() != 0&&activity.etPassword.getText().toString().length() != 0) {
            activity.btnRegister.setEnabled(true);

        } else {
            activity.btnRegister.setEnabled(false);

        }
            // By here the name is empty, so the register button always ends disabled, whatever the
            // three-field check just above decided.
            activity.ivDelete.setVisibility(View.GONE);
            activity.btnRegister.setEnabled(false);
            activity.tvGetVerifyCode.setEnabled(false);
            activity.tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.register_text));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
