/*
 * Glide bitmap transformation that redraws an image with rounded corners. The radius is given in
 * dp and turned into pixels once using the system display density.
 */
package com.valvaza.news.mctutils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    /**
     * The pixel radius for this instance, set when it is constructed.
     */
    private float cornerRadius;

    public RoundedCornersTransformation() {
        // Default radius of 4 dp.
        this(4);
    }

    public RoundedCornersTransformation(int cornerRadius) {
        super();
        // Uses the system density rather than a context's; with density 2.0 a radius of 4 becomes
        // 8 px.
        final float densityMultiplier = Resources.getSystem().getDisplayMetrics().density;
        this.cornerRadius = cornerRadius * densityMultiplier;
    }

    private Bitmap roundCorners(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A pooled bitmap of the same size is reused when available; the output keeps the input's
        // size and ignores the requested outWidth and outHeight.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source bitmap, so only the rounded rectangle is filled and the
        // corners outside it stay transparent.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());

        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
