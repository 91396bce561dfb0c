/*
 * Retries loading the task info. It shows the state view's loading display first, then asks the
 * presenter to fetch the data again.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;


class RetryClickListener implements View.OnClickListener {
    final TaskCenterActivity activity;

    RetryClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stateView.showLoading();
        activity.presenter.loadTaskInfo();
    }
}
