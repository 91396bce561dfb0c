/*
 * Throttled click handler whose only action is to call attemptLogin on the login activity.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.widget.ThrottledClickListener;

class LoginRetryClick extends ThrottledClickListener {
    final LoginActivity activity;

    LoginRetryClick(LoginActivity activity){
        this.activity=activity;
    }

    @Override
    public void onThrottledClick(View v) {
        activity.attemptLogin();
    }
}
