/*
 * Extends Glide's RequestManager so every as and load method hands back GlideRequestBuilder
 * instead of a plain RequestBuilder. as(Class) is the only place a builder is constructed. The
 * superclass's asDrawable, asBitmap, asGif and asFile build through as(), and its load overloads
 * call asDrawable and then load on that same builder. That routing is what lets each downcast here
 * hold. Default options stored through setRequestOptions end up as GlideRequestOptions.
 */
package com.valvaza.news.mctbase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {
    /**
     * Takes the same four collaborators as RequestManager and adds no state of its own.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> asDrawable() {
        // The cast holds because the superclass creates this request through the overridden as()
        // below.
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Returns this, so chained calls keep the subclass type.
        super.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    /**
     * 非 GlideRequestOptions 时先包装为 GlideRequestOptions 再设置
     *
     * @param options
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // apply copies the given options into a new GlideRequestOptions, so a plain RequestOptions
        // passed in is not itself the stored object.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The superclass calls as(Bitmap.class) and then applies bitmap decode options, which
        // return the same builder object, so the cast holds.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<GifDrawable> asGif() {
        // Same route as asBitmap, with GIF decode options applied to the builder that as() made.
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> asFile() {
        // The builder comes from as(File.class) with download-only options applied, so it is still
        // a GlideRequestBuilder.
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Passes this manager, and the glide and context fields inherited from RequestManager, so
        // the builder is tied to this manager.
        return new GlideRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        // Each load overload goes through asDrawable(), which dispatches to the override above,
        // and then calls load on that builder, which returns the builder itself.
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @Deprecated
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        // Deprecated like the superclass method. A URL model otherwise loads the same way as the
        // other overloads.
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        // Catch-all for model types that have no dedicated overload above.
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }
}
