/*
 * Opens the registration screen from the login screen on click, calling RegisterActivity.start
 * with false as its flag.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;
    RegisterClickListener(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        RegisterActivity.start(activity, false);

    }
}
