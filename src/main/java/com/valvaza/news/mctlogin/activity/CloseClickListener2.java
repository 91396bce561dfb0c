/*
 * Closes the login screen on click, asking the activity to set its result first so the caller can
 * receive it.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final LoginActivity activity;
    CloseClickListener2(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.setResultIfNeedClose();
        activity.finish();
    }
}
