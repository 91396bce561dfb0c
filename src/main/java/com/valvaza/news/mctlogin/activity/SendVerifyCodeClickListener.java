/*
 * On click, checks the photo code and phone number and, if both pass, moves focus to the
 * confirmation code field and asks the presenter to check the photo code.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.TextUtils;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.PhoneNumberUtils;

class SendVerifyCodeClickListener extends ClickAlphaTouchListener {
    final RegisterActivity activity;

    SendVerifyCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        String photoCode = activity.etVerifyCode.getText().toString();
        // A missing photo code stops here with a prompt, before the phone number is read.
        if (TextUtils.isEmpty(photoCode)) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_photo_code));
            return;
        }
        boolean isChina;
        String phoneNumber = activity.userName.getText().toString();
        String countryName = activity.etCountry.getText().toString();
        // An empty phone number returns silently; this also keeps substring(0, 1) below from
        // failing on an empty string.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // Cambodian numbers are validated with a leading zero
        if (activity.areaCode.equals("855") && !phoneNumber.substring(0, 1).equals("0") && !countryName.equals("China")) {
            phoneNumber = "0" + phoneNumber;
        }
        // Only area code 86 selects the China phone rules. Example: area code 855 with 12345678
        // becomes 012345678 and is checked with isChina false.
        if (activity.areaCode.equals("86")) {
            isChina = true;
        } else {
            isChina = false;
        }
        if (PhoneNumberUtils.isValidPhone(phoneNumber, isChina)) {
            activity.etConfirmationCode.requestFocus();
            activity.presenter.checkVerifyCode(photoCode);
            return;
        }
        AppUtils.showShortToast(AppUtils.getString(R.string.input_phone_number_format));
    }
}
