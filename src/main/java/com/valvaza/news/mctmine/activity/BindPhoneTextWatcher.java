/*
 * Drives the bind-phone form from text changes. The user name controls the clear icon and whether
 * the get-verification-code text is enabled and colored. afterTextChanged, which TextWatcher calls
 * after onTextChanged, then sets the submit button from all three fields.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class BindPhoneTextWatcher implements TextWatcher {

    final BinDingPhoneActivity activity;

    BindPhoneTextWatcher(BinDingPhoneActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A non-empty name shows the clear icon and turns the code request on with the primary
        // color. This path leaves submit alone for afterTextChanged to settle.
        if (activity.userName.getText().toString().length() != 0) {
            activity.ivDelete.setVisibility(View.VISIBLE);
//编辑状态
            activity. tvGetVerifyCode.setEnabled(true);
            activity.tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.colorPrimary));
        } else if (activity.userName.getText().toString().length() == 0 || activity.etVerification.getText().toString().length() == 0 || activity.etPassword.getText().toString().length() == 0) {
            activity. btnSubmit.setEnabled(false);
        } else {
            activity.btnSubmit.setEnabled(true);
        }
        // An emptied name restores the default look: clear icon gone, code request disabled and
        // greyed, and submit off.
        if (activity.userName.getText().toString().length() == 0){
            activity.ivDelete.setVisibility(View.GONE);
//默认状态
            activity.tvGetVerifyCode.setEnabled(false);
            activity.tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.register_text));
            activity.btnSubmit.setEnabled(false);
        }


    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs last, so its three-field check is the final submit state. For example, name
        // and code filled but password empty keeps submit disabled.
        if (activity.userName.getText().toString().length() == 0 || activity.etVerification.getText().toString().length() == 0 || activity.etPassword.getText().toString().length() == 0) {
            activity.btnSubmit.setEnabled(false);
        } else {
            activity.btnSubmit.setEnabled(true);
        }

    }

}
