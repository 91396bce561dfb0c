/*
 * Checks the phone number on RetrievePasswordActivity before asking the presenter to send a
 * verification code.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.PhoneNumberUtils;

class VerificationCodeClickListener implements View.OnClickListener {
    final RetrievePasswordActivity retrievePasswordActivity;

    VerificationCodeClickListener(RetrievePasswordActivity activity) {
        retrievePasswordActivity = activity;
    }

    @Override
    public void onClick(View view) {
        String userNameStr = retrievePasswordActivity.etUserName.getText().toString();//电话号码
        String code = retrievePasswordActivity.tvAreaCode.getText().toString();
        // For area code 855, a 0 is put in front of a non-empty number that lacks one, for the
        // check only. The empty check keeps substring from failing.
        if (code.equals("855") && !userNameStr.isEmpty()) {
            String rs = userNameStr.substring(0, 1);
            if (!rs.equals("0")) {
                userNameStr = "0" + userNameStr;
            }
        }
        if (!PhoneNumberUtils.isValidInput(userNameStr, code.equals("86"))) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_phone_number_format));//手机号
            return;
        }

        // The request uses the field text as typed, joined to the area code by a space. For 855
        // and "12345678", the check sees "012345678" but the request sends "855 12345678". Focus
        // then moves to the code input.
        retrievePasswordActivity.presenter.sendVerifyCode(code + " " + retrievePasswordActivity.etUserName.getText().toString() ,retrievePasswordActivity.remainingAttempts);
        retrievePasswordActivity.inputVerification.requestFocus();
    }
}
