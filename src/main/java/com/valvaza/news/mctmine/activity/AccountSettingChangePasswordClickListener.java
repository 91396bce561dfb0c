/*
 * Opens the change-password screen from the account settings page when the bound view is tapped,
 * starting it on top of the current activity.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.view.View;

class AccountSettingChangePasswordClickListener implements View.OnClickListener {

    final AccountSettingActivity activity;

    AccountSettingChangePasswordClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, ChangePasswordActivity.class));
    }

}
