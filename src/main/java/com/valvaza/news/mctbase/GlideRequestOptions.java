package com.valvaza.news.mctbase;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Each override calls the superclass and narrows the return type, so chained calls keep the
 * GlideRequestOptions type. The casts hold only while the superclass returns an instance of this
 * class.
 */
public final class GlideRequestOptions extends com.bumptech.glide.f.h
        implements Cloneable {

    /**
     * Unlike the others, this returns this instead of the superclass result.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestOptions F() {
        super.F();
        return this;
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestOptions G() {
        return (GlideRequestOptions) super.G();
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestOptions H() {
        return (GlideRequestOptions) super.H();
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestOptions I() {
        return (GlideRequestOptions) super.I();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions c(boolean freeze) {
        return (GlideRequestOptions) super.c(freeze);
    }

    /**
     * The cast relies on Object.clone keeping the runtime class.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions b(@DrawableRes int value) {
        return (GlideRequestOptions) super.b(value);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions b(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull com.bumptech.glide.load.engine.s diskCacheStrategy) {
        return (GlideRequestOptions) super.a(diskCacheStrategy);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull com.bumptech.glide.j priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.a(resourceId);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.a(overrideWidth, overrideHeight);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull com.bumptech.glide.load.f signature) {
        return (GlideRequestOptions) super.a(signature);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestOptions a(@NonNull com.bumptech.glide.load.i<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull Class<?> decodeClass) {
        return (GlideRequestOptions) super.a(decodeClass);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull com.bumptech.glide.load.b_2 strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull com.bumptech.glide.load.c.a.k strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull com.bumptech.glide.load.m<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull com.bumptech.glide.load.m<Bitmap>... transformations) {
        return (GlideRequestOptions) super.a(transformations);
    }

    /**
     * The argument's type parameter is unbounded, so any instance of that class is accepted.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull com.bumptech.glide.f.a_2<?> o) {
        return (GlideRequestOptions) super.a(o);
    }

    /**
     * Returns the superclass result cast to this type, like the other overrides.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }

}
