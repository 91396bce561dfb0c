package com.valvaza.news.mctOnlineService.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the submit button only while the form is complete.
 */
class LeaveMsgNameWatcher implements TextWatcher {
    final LeaveMsgActivity activity;

    LeaveMsgNameWatcher(LeaveMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mTvLeaveMsgCommit.setEnabled(activity.isFormValid());
    }
}
