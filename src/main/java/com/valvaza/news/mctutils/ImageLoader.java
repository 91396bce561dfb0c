/*
 * Static wrappers that build Glide requests for the app's images. Most set ic_default or a
 * caller-given id as placeholder and error image, and the rounded variants add corners sized by
 * the dp_4 or dp_10 dimens. Several load only from Glide's cache and never touch the network.
 * loadBitmap downloads to a file and hands it to LocalImageTarget, which decodes it and reports to
 * an ImageLoadListener. loadByNetworkMode switches between the cache-only and normal loaders using
 * AppUtils.getImageLoadMode.
 */
package com.valvaza.news.mctutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.valvaza.news.R;
import com.valvaza.news.imagecache.ImageCacheUtils;
import com.valvaza.news.mvvm.common.widget.component.NoTokenGlideUrl;

import java.io.File;

public class ImageLoader {

    public static void loadBitmap(Context context, String url, final ImageLoadListener listener) {
        // downloadOnly delivers the cached file instead of a decoded image, so LocalImageTarget
        // decodes it at full size.
        Glide.with(context).downloadOnly()
                .load(url)
                .into(new LocalImageTarget(listener));
    }

    /**
     * 有缓存则加载缓存图片
     *
     * @param targetView 目标ImageView
     * @param imageUrl   图片的Url
     */
    public static void loadFromCache(Context context, String imageUrl, ImageView targetView) {
        // Nothing is loaded or cleared when the image is not cached, so the view keeps whatever it
        // showed before.
        if (ImageCacheUtils.isCached(context, imageUrl)) {
            loadSimple(context, ImageCacheUtils.getCachePath(context, imageUrl), targetView);
        }
    }
    public static void loadWithDefault(Context context, String url, ImageView targetView) {
        // A new RequestOptions is not locked, so each call below changes it in place and the
        // discarded return values are not needed.
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.mipmap.ic_default);
        options.error(R.mipmap.ic_default);
        // Cache only: an uncached url ends in the error image instead of a network fetch.
        options.onlyRetrieveFromCache(true);
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    public static void loadRounded(Context context, String url, ImageView targetView) {
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        com.bumptech.glide.request.RequestOptions options =
                com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)).placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default);
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    public static void loadRoundedWithFade(Context context, String url, ImageView targetView) {
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        com.bumptech.glide.request.RequestOptions options =
                com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)).placeholder(R.mipmap.ic_default).onlyRetrieveFromCache(true).error(R.mipmap.ic_default);
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    public static void loadCenterCropRounded(Context context, String url, ImageView targetView) {
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.ic_default).onlyRetrieveFromCache(true).error(R.mipmap.ic_default)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    public static void loadByNetworkMode(Context context, String url, ImageView targetView) {
        // Mode 1 loads only from cache; every other mode loads normally.
        if (AppUtils.getImageLoadMode(context) == 1) {
            loadWithDefault(context, url, targetView);
        } else {
            loadSimple(context, url, targetView);
        }
    }

    public static void loadNoToken(Context context, String url, ImageView targetView) {
        // The second load replaces the plain url model, so the request goes through
        // NoTokenGlideUrl; the ARGB_8888 format applied before it is kept.
        Glide.with(context)
                .load(url)
                .apply(new com.bumptech.glide.request.RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .load((Object) new NoTokenGlideUrl(url))
                .into(targetView);
    }

    public static void loadWithPlaceholderTransform(Context context, String url, ImageView targetView, int placeholderId) {
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        // Uses RoundedCornersTransformation with its default 4 dp radius, and the placeholder
        // doubles as the error image.
        options.placeholder(placeholderId).centerCrop().error(placeholderId).transform(new RoundedCornersTransformation());
        // Cache only, so an uncached url shows the placeholder image.
        options.onlyRetrieveFromCache(true);
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    public static void loadSimple(Context context, String url, ImageView targetView) {
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.mipmap.ic_default);
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    public static void loadRoundedWithPlaceholder(Context context, String url, ImageView targetView, int placeholderId) {
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(placeholderId).error(placeholderId)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    public static void loadFile(Context context, File file, ImageView targetView) {
        Glide.with(context).load(file).into(targetView);
    }

    public static void loadWithOptions(Context context,
            String url,
            ImageView targetView,
            com.bumptech.glide.request.RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    /**
     * Loads ic_default itself into the view; a null view skips the request entirely.
     */
    public static void loadDefault(Context context, ImageView targetView) {
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.mipmap.ic_default);
        options.error(R.mipmap.ic_default);
        if (targetView != null) {
            Glide.with(context).load(R.mipmap.ic_default).apply(options).into(targetView);
        }
    }

    public static void loadWithPlaceholderId(Context context, String url, ImageView targetView, int placeholderId) {
        // -1 means no placeholder was given, and the view just gets the default image.
        if (placeholderId == -1) {
            loadDefault(context, targetView);
            return;
        }
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(placeholderId);
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    public static void loadBitmapWithPlaceholder(Context context,
            String url,
            ImageView targetView,
            int placeholderId,
            com.bumptech.glide.request.target.SimpleTarget<Bitmap> listener) {
        // With -1 the default image goes into targetView and the listener is never called;
        // otherwise targetView is not used and the bitmap goes only to the listener.
        if (placeholderId == -1) {
            loadDefault(context, targetView);
            return;
        }
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(placeholderId);
        Glide.with(context).asBitmap().load(url).apply(options).into(listener);
    }

    public static void loadBitmapWithListener(Context context, String url, com.bumptech.glide.request.target.SimpleTarget<Bitmap> listener) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        Glide.with(context).asBitmap().load(url).apply(options).into(listener);
    }

    public static void loadDrawable(Context context, Drawable drawable, ImageView targetView, int placeholderId) {
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(placeholderId).error(placeholderId)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius))
                .skipMemoryCache(true);
        Glide.with(context).load(drawable).apply(options).into(targetView);
    }

    public static void loadFileRounded(Context context, File file, ImageView targetView, int placeholderId) {
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(placeholderId).error(placeholderId)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
        Glide.with(context).load(file).apply(options).into(targetView);
    }

    public static void loadResourceRounded(Context context, int resId, ImageView targetView, int placeholderId) {
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(placeholderId).error(placeholderId)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
        Glide.with(context).load(resId).apply(options).into(targetView);
    }

    /**
     * Callback for loadBitmap: onSuccess gets the bitmap decoded from the downloaded file, and
     * onFailed is called when the download fails.
     */
    public interface ImageLoadListener {
        void onSuccess(Bitmap bitmap);

        void onFailed();
    }
}
