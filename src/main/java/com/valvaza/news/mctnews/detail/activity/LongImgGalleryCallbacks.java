/*
 * Routes image gestures from the pager adapter back to the long-image gallery. A tap closes the
 * screen with a fade. A long press opens a save dialog whose SaveConfirmListener downloads the
 * current image.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.common.adapter.pager.GalleryPagerAdapter;
import com.valvaza.news.mctnews.gallery.widget.SaveImageDialog;

class LongImgGalleryCallbacks implements GalleryPagerAdapter.GalleryListener {
    final NewsDetailLongImgGalleryActivity activity;

    LongImgGalleryCallbacks(NewsDetailLongImgGalleryActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onImageClick() {
        activity.finish();
        // This runs right after finish so the exit uses the fade animations instead of the default
        // transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onImageLongPress() {
        SaveImageDialog saveImageDialog = new SaveImageDialog(activity, new SaveConfirmListener(this));
        saveImageDialog.show();
    }
}
