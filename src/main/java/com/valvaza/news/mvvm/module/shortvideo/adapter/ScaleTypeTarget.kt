package com.valvaza.news.mvvm.module.shortvideo.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Landscape drawables fit inside the view, while square or portrait ones are cropped to fill it.
 */
class ScaleTypeTarget internal constructor(private val imageView: ImageView, imageView2: ImageView) : com.bumptech.glide.f.a.d(imageView2) {
    override fun a(resource: Drawable, transition: com.bumptech.glide.f.b.b<in Drawable>?) {
        val iw = resource.bounds.width()
        val ih = resource.bounds.height()
        // a() returns the target's own ImageView
        a().scaleType = if(iw > ih) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP

        // The scale type is set before the base target displays the drawable.
        super.a(resource, transition)
    }
}
