/*
 * Handles the retry button of PacketActivity's state view. With a network it reloads the page;
 * without one it shows an error toast and puts the retry view back, so the user can try again.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;

class PacketRetryListener implements StateView.OnRetryClickListener {

    final PacketActivity activity;
    PacketRetryListener(PacketActivity packetActivity) {
        activity = packetActivity;
    }

    @Override // com.github.nukc.stateview.StateView.OnRetryClickListener
    public void onRetryClick() {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            activity.loadPage();
        } else {
            AppUtils.showToastStringRes(R.string.net_error);
            // Calls showRetry again so the state view keeps offering retry instead of staying on
            // whatever it showed after the click.
            activity.stateView.showRetry();
        }
    }
}
