/*
 * Remembers which image a save dialog refers to and, on confirmation, hides the dialog and saves
 * that image's URL through the presenter.
 */
package com.valvaza.news.mctnews.gallery.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valvaza.news.mctnews.gallery.widget.SaveImageDialog;

class SaveImageConfirmListener implements SaveImageDialog.SaveClickListener {

    final NewsGalleryActivity activity;
    final int position;

    SaveImageConfirmListener(NewsGalleryActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSave(SaveImageDialog dialog) {
        // position indexes imageUrls, so it must be an image page and not the extra page after the
        // last image.
        String url = activity.imageUrls.get(position);
        activity.saveImageDialog.hide();
        // From Android 6.0, writing storage needs a runtime grant. Without it the permission is
        // requested with request code 1 and nothing is saved in this call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }else{
                activity.presenter.saveImage(url);
            }
        }else {
            activity.presenter.saveImage(url);
        }
    }
}
