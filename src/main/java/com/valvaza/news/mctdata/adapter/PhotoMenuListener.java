/*
 * Turns a popup choice into an action on the adapter, reached through owner.owner: type 4098 opens
 * the photo picker and any other type opens the camera.
 */
package com.valvaza.news.mctdata.adapter;

import com.valvaza.news.mctrelease.widget.MediaTypePopup;

class PhotoMenuListener implements MediaTypePopup.OnMediaTypeSelectedListener {

    final PhotoMenuClickListener owner;

    PhotoMenuListener(PhotoMenuClickListener photoMenuClickListener) {
        owner = photoMenuClickListener;
    }

    @Override
    public void onMediaTypeSelected(int type) {

        if (type == 4098) {
            owner.owner.openPhotoPicker(owner.owner.activity);
        } else {
            owner.owner.openCamera();
        }
    }
}
