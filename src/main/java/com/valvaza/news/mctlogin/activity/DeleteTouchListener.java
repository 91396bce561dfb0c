package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

/** Clears the login user name; the watchers then hide the delete icon and disable login. */
class DeleteTouchListener extends ClickAlphaTouchListener {
    final LoginActivity activity;

    DeleteTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        activity.userName.setText("");
    }
}
