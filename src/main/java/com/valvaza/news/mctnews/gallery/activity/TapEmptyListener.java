/*
 * Guide pop-up click listener for the gallery activity whose onClick does nothing, so guide taps
 * have no effect here.
 */
package com.valvaza.news.mctnews.gallery.activity;

import com.valvaza.news.mctnews.detail.widget.GalleryGuidePopWin;

class TapEmptyListener implements GalleryGuidePopWin.GuideClickListener {

    final NewsGalleryActivity activity;

    TapEmptyListener(NewsGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

    }
}
