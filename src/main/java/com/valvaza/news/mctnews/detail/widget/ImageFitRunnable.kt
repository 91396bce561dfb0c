/*
 * Posted by ArticlePushDialog to size the push image once the measuring view has a width, then
 * show a rounded copy of the bitmap. It holds the dialog's views and uses the dialog for its
 * activity and for the rounding helper. With a null bitmap it returns at once, so the image stays
 * hidden.
 */
package com.valvaza.news.mctnews.detail.widget

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valvaza.news.mctutils.AppUtils

internal class ImageFitRunnable(private val measureView: View,
                                private val bitmap: Bitmap?,
                                private val dialog: ArticlePushDialog,
                                private val tvDesc: TextView,
                                private val tvTitle: TextView,
                                private val rootView: View,
                                private val ivPush: ImageView) : Runnable {
    override fun run() {
        if (bitmap == null) {
            return
        }
        val width = measureView.width
        // Height budget: screen height less 170dp, which the image heights below are compared
        // against.
        val screenWidth = AppUtils.getScreenHeight(dialog.activity) - AppUtils.dpToPx(170)
        val density = AppUtils.getDensity(dialog.activity)
        // Bitmap pixels times density give the on-screen size that is tested against the limits.
        val displayWidth = (bitmap.width * density).toInt()
        val displayHeight = (bitmap.height * density).toInt()
        ivPush.layoutParams.width = measureView.width
        // Show at natural size when it fits, otherwise scale down to the available width and height
        if (displayWidth < width && displayHeight <= screenWidth) {
            if (width > displayWidth) {
                ivPush.layoutParams.width = displayWidth
                ivPush.layoutParams.height = displayHeight
            }
        } else {
            // The tighter limit wins: width 600, budget 1000 and display 800x600 give min(1.67,
            // 0.75) = 0.75, so 600x450.
            val rate = minOf(1.0 * screenWidth / displayHeight, 1.0 * width / displayWidth)
            ivPush.layoutParams.width = (rate * displayWidth).toInt()
            ivPush.layoutParams.height = (rate * displayHeight).toInt()
        }

        // The rounded copy keeps the source's pixel size, with a 4dp radius converted to pixels;
        // the on-screen size comes from the layout params set above.
        val output: Bitmap? = dialog.getRoundBitmapByShader(bitmap, bitmap.width, bitmap.height, AppUtils.dpToPxFloat(4))

        if (output != null) {
            ivPush.setImageBitmap(output)
            ivPush.visibility = View.VISIBLE
        }
    }

}
