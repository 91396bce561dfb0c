package com.valvaza.news.mctOnlineService.ui;

import android.view.View;

/**
 * Back button of the leave-message page: it closes the activity.
 */
class LeaveMsgBackClickListener implements View.OnClickListener {
    final LeaveMsgActivity activity;

    LeaveMsgBackClickListener(LeaveMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
