/*
 * Opens RetrievePasswordActivity from any activity on click. It is started without a request code,
 * so no result comes back to the caller.
 */
package com.valvaza.news.mctlogin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {
    final Activity activity;
    ForgotPasswordClickListener(Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RetrievePasswordActivity.class);
        activity.startActivity(intent);
    }
}
