/*
 * A Glide target that picks the scale type from the loaded drawable's shape before showing it.
 * Wider-than-tall images are fitted inside the view, while taller or square ones are
 * center-cropped to fill it.
 */
package com.valvaza.news.mvvm.module.shortvideo.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ScaleTypeTarget internal constructor(private val imageView: ImageView, imageView2: ImageView) : com.bumptech.glide.request.target.DrawableImageViewTarget(imageView2) {
    override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
        val iw = resource.intrinsicWidth
        val ih = resource.intrinsicHeight
        // view is the target's own ImageView
        view.scaleType = if(iw > ih) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP

        super.onResourceReady(resource, transition)
    }
}
