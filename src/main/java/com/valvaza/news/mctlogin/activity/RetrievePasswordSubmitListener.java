/*
 * Runs the password reset submit on click, through the single-click handling of
 * ClickAlphaTouchListener.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class RetrievePasswordSubmitListener extends ClickAlphaTouchListener {
    final RetrievePasswordActivity activity;

    RetrievePasswordSubmitListener(RetrievePasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        activity.submitPasswordReset();
    }
}
