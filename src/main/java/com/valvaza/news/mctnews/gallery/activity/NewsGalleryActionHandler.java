/*
 * Handles pager adapter callbacks for the gallery activity. A long press opens the save dialog,
 * and a tap toggles the overlay views together. A related-news request checks the network and the
 * load state before asking the presenter to load, and a related-news click restarts the gallery
 * for the chosen id. The image-loaded and load-failed callbacks do nothing.
 */
package com.valvaza.news.mctnews.gallery.activity;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.gallery.ui.GalleryPagerAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;

class NewsGalleryActionHandler implements GalleryPagerAdapter.GalleryListener {
    final NewsGalleryActivity activity;

    NewsGalleryActionHandler(NewsGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded() {
    }

    @Override public void onImageLoadFailed() {
        
    }

    @Override public void onImageLongClick(int position) {
        activity.showSaveDialog(position);
    }

    @Override public void onRelatedRequested() {
        // Without a network the method returns early, so no behaviour event is posted in that
        // case.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            AppUtils.showToastStringRes(R.string.net_unavailable);
            return;
        }
        // An empty related answer in the activity, or a related-news load in the presenter,
        // blocks a new load with a toast; the behaviour event below is still posted in both cases.
        if (activity.relatedEmpty) {
            AppUtils.showToastStringRes(R.string.operation_too_fast);
        } else if (activity.presenter.isRelatedLoading()) {
            AppUtils.showToastStringRes(R.string.operation_too_fast);
        } else {
            activity.presenter.loadRelatedNews(activity.newsId, 1);
        }
        // The behaviour event carries type 1, the current news id as a string and a fixed label,
        // then is posted with the activity.
        BehaviourManager.getInstance().getBehaviour().initData(1, "" + activity.newsId, "换一批");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
    }

    @Override public void onClick() {
        // Flipping one flag and applying it to all three views keeps the top bar, bottom bar and
        // description shown or hidden together.
        activity.isOverlayShown = !activity.isOverlayShown;
        activity.rlTop.setVisibility(activity.isOverlayShown ? View.VISIBLE : View.GONE);
        activity.bottomBarLayout.setVisibility(activity.isOverlayShown ? View.VISIBLE : View.GONE);
        activity.mSlContent.setVisibility(activity.isOverlayShown ? View.VISIBLE : View.GONE);
    }

    @Override public void onRelatedNewsClick(long newsId) {
        Intent intent = new Intent(activity, NewsGalleryActivity.class);
        intent.putExtra("news_id", newsId);
        // The current screen is finished before the new one starts, so moving between related
        // items does not leave earlier gallery screens behind; the id travels in the news_id
        // extra.
        activity.finish();
        activity.startActivity(intent);
    }
}
