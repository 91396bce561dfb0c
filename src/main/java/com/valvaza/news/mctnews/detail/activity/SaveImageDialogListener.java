/*
 * Handles the save button of SaveImageDialog: it downloads the gallery's currently shown image,
 * then closes the dialog.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctnews.gallery.widget.SaveImageDialog;

class SaveImageDialogListener implements SaveImageDialog.SaveClickListener {
    final NewsDetailGalleryListener owner;

    SaveImageDialogListener(NewsDetailGalleryListener listener) {
        owner = listener;
    }

    @Override
    public void onSave(SaveImageDialog dialog) {
        NewsDetailGalleryActivity activity = owner.activity;
        // The URL is picked using the activity's currentPosition, so the image saved is the page
        // that is showing when save is pressed.
        activity.downloadImage(activity.imageUrls.get(owner.activity.currentPosition));
        dialog.dismiss();
    }
}
