/*
 * Closes RetrievePasswordActivity when its back view is clicked.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

class RetrievePasswordBackListener implements View.OnClickListener {
    final RetrievePasswordActivity retrievePasswordActivity;

    RetrievePasswordBackListener(RetrievePasswordActivity activity) {
        retrievePasswordActivity = activity;
    }

    @Override
    public void onClick(View view) {
        retrievePasswordActivity.finish();
    }
}
