/*
 * Handles the retry button of the protocol page's state view. With a network it reloads the page;
 * otherwise it shows a network-error toast and keeps the retry view.
 */
package com.valvaza.news.mctlogin.activity;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;

class ProtocolRetryListener implements StateView.OnRetryClickListener {
    final UserProtocolActivity activity;

    ProtocolRetryListener(UserProtocolActivity activity){
        this.activity=activity;
    }

    @Override
    public void onRetryClick() {
        if (NetworkUtils.isNetworkConnected(activity)) {
            activity.loadProtocolPage();
        } else {
            AppUtils.showToastStringRes(R.string.net_error);
            // Showing retry again leaves the button in place, so the user can try once more.
            activity.stateView.showRetry();
        }

    }
}
