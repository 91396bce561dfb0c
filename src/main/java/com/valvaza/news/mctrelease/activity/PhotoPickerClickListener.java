/*
 * On click, opens the photo picker for up to 30 still images in the current app language,
 * returning the choice to ReleaseActivity.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import com.valvaza.news.mctutils.LanguageUtils;

import me.iwf.photopicker.PhotoPicker;

class PhotoPickerClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    PhotoPickerClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Camera, video, GIFs and preview are all turned off, and the selected paths come back to
        // the activity's onActivityResult under request code 333.
        PhotoPicker.builder()
                .setPhotoCount(30)
                .setShowCamera(false)
                .includeVideo(false)
                .setShowGif(false)
                .setLanguage(activity, LanguageUtils.getLanguage())
                .setPreviewEnabled(false)
                .start(activity, 333);
    }
}
