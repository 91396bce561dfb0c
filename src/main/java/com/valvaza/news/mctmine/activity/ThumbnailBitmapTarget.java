/*
 * Glide target that receives a decoded video frame and places it in AddEditVideoActivity's player
 * thumbnail, choosing the scale type from the bitmap's shape.
 */
package com.valvaza.news.mctmine.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ThumbnailBitmapTarget extends SimpleTarget<Bitmap> {
    final AddEditVideoActivity activity;

    ThumbnailBitmapTarget(AddEditVideoActivity addEditVideoActivity) {
        this.activity = addEditVideoActivity;
    }

    // portrait frames are fitted, landscape frames are cropped
    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Equal sides count as landscape and are cropped. For example, width 720 and height 1280
        // is fitted, while 1280 by 720 or 720 by 720 is cropped.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            this.activity.mNewsVideoJZVideoPlayerMore.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            this.activity.mNewsVideoJZVideoPlayerMore.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The scale type is set before the bitmap so it already applies when the image is first
        // drawn.
        this.activity.mNewsVideoJZVideoPlayerMore.thumbImageView.setImageBitmap(bitmap);
    }
}
