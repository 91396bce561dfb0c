/*
 * Reloads the location web view when the refresh view is clicked, so the current page and its
 * scripts load again.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

class ReleaseLocationRefreshClickListener implements View.OnClickListener {

    final ReleaseLocationActivity activity;

    ReleaseLocationRefreshClickListener(ReleaseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mWebViewReleaseLocation.reload();
    }
}
