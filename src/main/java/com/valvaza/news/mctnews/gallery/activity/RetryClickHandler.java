/*
 * Retry handler for the gallery state view. With a network it shows loading and reloads the
 * gallery for newsId through the presenter; otherwise it keeps the retry view showing.
 */
package com.valvaza.news.mctnews.gallery.activity;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.mctutils.NetworkUtils;

class RetryClickHandler implements StateView.OnRetryClickListener {

    final NewsGalleryActivity activity;

    RetryClickHandler(NewsGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            activity.stateView.showLoading();
            activity.presenter.loadGallery(activity.newsId);
        } else {
            activity.stateView.showRetry();
        }
    }
}
