/*
 * Closes the feedback list screen when its back icon is clicked.
 */
package com.valvaza.news.mctfeedback.activity;

import android.view.View;

/**
 * 反馈页面返回点击监听器
 */
class FeedbackBackClickListener implements View.OnClickListener {

    FeedbackBackClickListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    final UserFeedBackActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
