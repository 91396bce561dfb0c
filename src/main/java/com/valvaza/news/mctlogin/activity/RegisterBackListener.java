/*
 * Closes RegisterActivity when the back view is clicked.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

class RegisterBackListener implements View.OnClickListener {
    final RegisterActivity registerActivity;

    RegisterBackListener(RegisterActivity activity) {
        registerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        registerActivity.finish();
    }
}
