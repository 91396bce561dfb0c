/*
 * Handles the retry tap on the about-us state view. It reloads the page when a network is
 * available, and otherwise shows an error toast and keeps the retry state.
 */
package com.valvaza.news.mctmine.activity;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;

class AboutUsRetryClickListener implements StateView.OnRetryClickListener {

    final AboutUsActivity activity;

    AboutUsRetryClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        if (NetworkUtils.isNetworkAvailable(this.activity)) {
            this.activity.loadAboutUs();
        } else {
            AppUtils.showToastStringRes(R.string.net_error);
            // Retry is shown again so the user still has something to tap after the toast.
            this.activity.stateView.showRetry();
        }
    }

}
