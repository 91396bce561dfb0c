/*
 * Opens the add-cell menu. The popup is built once per adapter and gains a camera option only when
 * mode is not 5, 9 or 10 at that first tap; choices are routed to PhotoMenuListener, and a showing
 * popup is dismissed before show.
 */
package com.valvaza.news.mctdata.adapter;

import android.view.View;

import com.valvaza.news.mctrelease.widget.MediaTypePopup;

class PhotoMenuClickListener implements View.OnClickListener {
    final PhotoAdapter owner;

    PhotoMenuClickListener(PhotoAdapter photoAdapter) {
        owner = photoAdapter;
    }

    @Override
    public void onClick(View view) {
        if (owner.photoPicker == null) {
            owner.photoPicker = new MediaTypePopup(owner.activity);
            if (owner.mode != 5
					&& owner.mode !=9
					&&owner.mode!= 10) {
                owner.photoPicker.setupCameraOption();
            }
            owner.photoPicker.setMediaTypeListener(new PhotoMenuListener(this));
        }
        if (owner.photoPicker.isPopupShowing()) {
            owner.photoPicker.dismiss();
        }
        owner.photoPicker.show();
    }
}
