package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

/**
 * The back button leaves the gallery with the same cross-fade as a tap on the image.
 */
class GalleryBackClickListener implements View.OnClickListener {

    final NewsDetailGalleryActivity activity;

    GalleryBackClickListener(NewsDetailGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
