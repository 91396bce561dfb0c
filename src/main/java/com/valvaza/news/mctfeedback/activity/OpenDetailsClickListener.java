/*
 * Opens FeedbackDetailsActivity, the feedback form, when the comment entry on the feedback list
 * screen is clicked.
 */
package com.valvaza.news.mctfeedback.activity;

import android.content.Intent;
import android.view.View;

/**
 * 打开反馈详情页点击监听
 */
class OpenDetailsClickListener implements View.OnClickListener {

    OpenDetailsClickListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    final UserFeedBackActivity activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), FeedbackDetailsActivity.class);
        activity.startActivity(intent);
    }
}
