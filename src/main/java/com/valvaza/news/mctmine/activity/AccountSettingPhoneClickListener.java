/*
 * Lets a member with no phone number start phone binding from account settings. Taps do nothing
 * when phoneEmpty is false.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.view.View;

class AccountSettingPhoneClickListener implements View.OnClickListener {

    final AccountSettingActivity activity;

    AccountSettingPhoneClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.phoneEmpty) {
            this.activity.startActivity(new Intent(this.activity, BinDingPhoneActivity.class));
            // The change-password row is hidden at the same time as binding starts.
            this.activity.rlChangePassword.setVisibility(View.GONE);
        }
    }

}
