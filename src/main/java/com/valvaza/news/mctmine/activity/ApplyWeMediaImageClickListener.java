/*
 * Handles a tap on the ID-photo area of ApplyWeMediaActivity. If no photo file is present yet, it
 * asks for storage and camera permissions through a CameraPermissionCallback. Otherwise it opens
 * the photo full screen in NewsDetailGalleryActivity.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctnews.detail.activity.NewsDetailGalleryActivity;

class ApplyWeMediaImageClickListener implements View.OnClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaImageClickListener(ApplyWeMediaActivity applyWeMediaActivity) {
        this.activity = applyWeMediaActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null field and a file that was deleted from disk both take the permission path, and
        // the method returns without opening the gallery.
        if (activity.idPhotoFile == null || !activity.idPhotoFile.exists()) {
            activity.requestPermissionsWithCallback(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, new CameraPermissionCallback(this, view));
            return;
        }
        // The gallery gets a one-element path array and index 0, with the extras position_visible
        // and save_visible both set false.
        String[] imagePaths = {activity.idPhotoFile.getAbsolutePath()};
        Intent intent = new Intent(view.getContext(), NewsDetailGalleryActivity.class);
        intent.putExtra("image_array", imagePaths);
        intent.putExtra("index", 0);
        intent.putExtra("position_visible", false);
        intent.putExtra("save_visible", false);
        activity.startActivity(intent);
    }
}
