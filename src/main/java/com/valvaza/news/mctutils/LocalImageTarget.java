/*
 * Glide target that receives an image downloaded to a file, decodes it with BitmapFactory and
 * passes the bitmap to an ImageLoadListener. A failed load calls onFailed. Exceptions thrown while
 * decoding or in the listener are logged, not rethrown. BitmapFactory returns null for a file it
 * cannot decode, so onSuccess can receive null.
 */
package com.valvaza.news.mctutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.socks.library.KLog;

import java.io.File;

final class LocalImageTarget extends CustomTarget<File> {
    final ImageLoader.ImageLoadListener listener;

    LocalImageTarget(ImageLoader.ImageLoadListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (listener != null) {
            listener.onFailed();
        }
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        try {
            Bitmap result = BitmapFactory.decodeFile(resource.toString());
            if (listener != null) {
                listener.onSuccess(result);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
