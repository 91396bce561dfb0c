/*
 * Handles the state view's retry button: online, it reruns loadChannels from the start; offline,
 * it keeps the retry view and shows the net_error toast.
 */
package com.valvaza.news.mctchannel.activity;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;

class RetryClickListener implements StateView.OnRetryClickListener {
    final ChannelActivity activity;

    RetryClickListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            activity.loadChannels();
        } else {
            activity.stateView.showRetry();
            AppUtils.showShortToast(AppUtils.getString(R.string.net_error));
        }
    }
}
