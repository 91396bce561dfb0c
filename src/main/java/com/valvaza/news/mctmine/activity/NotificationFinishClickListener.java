/*
 * Closes the notification screen: any click on the attached view calls finish() on the activity.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class NotificationFinishClickListener implements View.OnClickListener {

    final NotificationActivity activity;

    NotificationFinishClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
