/*
 * Activity base that finishes itself when a result arrives with request code 3 and result code 30,
 * before the base LINE-login handling runs, and that handles login-required by clearing member
 * info and starting the login screen from this activity.
 */
package com.valvaza.news.mctbase;

import android.content.Intent;

import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctutils.MemberInfo;

public abstract class BaseLoginActivity<T extends BasePresenter> extends BaseActivity<T> {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 3 && resultCode == 30) {
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoginRequired() {
        MemberInfo.clearUserInfo();
        LoginActivity.startLoginFromActivity(this, true);
    }
}
