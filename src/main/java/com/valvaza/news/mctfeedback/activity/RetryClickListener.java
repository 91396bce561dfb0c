/*
 * Handles the retry button of the list's state view: when online it requests the feedback list
 * again and shows loading, otherwise it shows the retry state again.
 */
package com.valvaza.news.mctfeedback.activity;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.mctutils.NetworkUtils;

class RetryClickListener implements StateView.OnRetryClickListener {

    RetryClickListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    final UserFeedBackActivity activity;

    @Override
    public void onRetryClick() {
        if (NetworkUtils.isNetworkConnected(activity)) {
            activity.presenter.requestFeedbackList();
            activity.stateView.showLoading();
        } else {
            activity.stateView.showRetry();
        }
    }
}
