/*
 * Shows the main activity's small floating entrance after its image loads. It sizes the image view
 * to fit an 80dp square, makes the container visible, and wires the image to open the entrance URL
 * and the close button to hide the container. The entrance model is kept so the click listener can
 * read its URL later.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.valvaza.news.mctnews.detail.model.MainSmallEntrance;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader.ImageLoadListener;

class SmallEntranceImageCallback implements ImageLoadListener {


    final MainActivity activity;
    final MainSmallEntrance entrance;

    SmallEntranceImageCallback(MainActivity mainActivity, MainSmallEntrance mainSmallEntrance) {
        this.activity = mainActivity;
        this.entrance = mainSmallEntrance;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        // Both limits are the same 80dp converted to pixels; the bitmap's size is scaled by the
        // screen density before it is compared with them.
        int maxWidth = AppUtils.dpToPx(80);
        int maxHeight = AppUtils.dpToPx(80);
        float density = AppUtils.getDensity(activity);
        int width = (int) (bitmap.getWidth() * density);
        int height = (int) (density * bitmap.getHeight());
        // The image is shown at its own size only when it is strictly smaller than the box on both
        // sides. For example, with a density of 2 and a 160px box, a 60x40 bitmap becomes 120x80
        // and is used as is.
        if (maxHeight > height && maxWidth > width) {
            this.activity.mIvSmallEntrance.setImageBitmap(bitmap);
            android.view.ViewGroup.LayoutParams layoutParams = this.activity.mIvSmallEntrance.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            this.activity.mIvSmallEntrance.setLayoutParams(layoutParams);
            this.activity.mIvSmallEntrance.setImageBitmap(bitmap);
        } else {
            // scale the image down so it fits into the 80dp box
            double min = Math.min((((double) maxHeight) * 1.0d) / ((double) height), (((double) maxWidth) * 1.0d) / ((double) width));
            double widthAsDouble = (double) width;
            Double.isNaN(widthAsDouble);
            double heightAsDouble = (double) height;
            Double.isNaN(heightAsDouble);
            android.view.ViewGroup.LayoutParams layoutParams = this.activity.mIvSmallEntrance.getLayoutParams();
            layoutParams.width = (int) (widthAsDouble * min);
            layoutParams.height = (int) (heightAsDouble * min);
            this.activity.mIvSmallEntrance.setLayoutParams(layoutParams);
            this.activity.mIvSmallEntrance.setImageBitmap(bitmap);
        }
        // The container is shown and the listeners are attached only after a successful load;
        // onFailed leaves the entrance views untouched.
        activity.mRlSmallEntrance.setVisibility(View.VISIBLE);
        activity.mIvSmallEntrance.setOnClickListener(new SmallEntranceClickListener(this));
        activity.mIbtnCloseSmallEntrance.setOnClickListener(new CloseSmallEntranceListener(this));
    }

    @Override
    public void onFailed() {

    }
}
