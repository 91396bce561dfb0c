/*
 * Finishes the account settings activity when its close view is tapped, removing it from the back
 * stack.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class AccountSettingCloseClickListener implements View.OnClickListener {

    final AccountSettingActivity activity;

    AccountSettingCloseClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

}
