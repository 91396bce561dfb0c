/*
 * Forwards a click to the activity's submitRegister with no checks of its own.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    SubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitRegister();
    }
}
