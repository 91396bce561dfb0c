/*
 * Confirms a save from the long-image dialog. It dismisses the dialog, then downloads the URL at
 * the activity's currentIndex, reached through the owning LongImgGalleryCallbacks.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctnews.gallery.widget.SaveImageDialog;

class SaveConfirmListener implements SaveImageDialog.SaveClickListener {
    final LongImgGalleryCallbacks owner;

    SaveConfirmListener(LongImgGalleryCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onSave(SaveImageDialog saveImageDialog) {
        saveImageDialog.dismiss();
        owner.activity.downloadImage(owner.activity.imageUrls.get(owner.activity.currentIndex));
    }
}
