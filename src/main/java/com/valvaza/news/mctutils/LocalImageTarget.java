package com.valvaza.news.mctutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.f.a.c_2;
import com.bumptech.glide.f.b.b_2;
import com.socks.library.KLog;

import java.io.File;

/**
 * Hands a loaded image file to an ImageLoadListener as a decoded Bitmap. The listener may be null.
 */
final class LocalImageTarget extends c_2<File> {
    final ImageLoader.ImageLoadListener listener;

    LocalImageTarget(ImageLoader.ImageLoadListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void c(@Nullable Drawable errorDrawable) {
        super.c(errorDrawable);
        if (listener != null) {
            listener.onFailed();
        }
    }

    @Override
    public void a(@NonNull File resource, @Nullable b_2<? super File> transition) {
        try {
            // decodeFile returns null for a file it cannot decode, so onSuccess can receive null.
            Bitmap result = BitmapFactory.decodeFile(resource.toString());
            if (listener != null) {
                listener.onSuccess(result);
            }
        } catch (Exception e) {
            // A thrown exception is only logged, and the listener hears neither success nor
            // failure.
            KLog.e(e);
        }
    }

    @Override
    public void b(@Nullable Drawable placeholder) {
    }
}
