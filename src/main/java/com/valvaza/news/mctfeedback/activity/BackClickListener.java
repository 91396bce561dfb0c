/*
 * Closes the feedback form screen when the back icon is clicked.
 */
package com.valvaza.news.mctfeedback.activity;

import android.view.View;

/**
 * 返回按钮Click监听
 */
class BackClickListener implements View.OnClickListener {

    BackClickListener(FeedbackDetailsActivity activity) {
        this.activity = activity;
    }

    final FeedbackDetailsActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
