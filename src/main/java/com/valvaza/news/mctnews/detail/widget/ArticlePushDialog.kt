/*
 * Full-screen dialog that shows a pushed article's title, text and an image read from a device
 * file path, with an open button and a close button. newInstance stores the article in the
 * arguments, and initView reads it back and decodes the image. initView then hands the bitmap to
 * ImageFitRunnable, which sizes the image after layout and calls getRoundBitmapByShader for
 * rounded corners. The two buttons delegate to small listener classes that hold this dialog.
 */
package com.valvaza.news.mctnews.detail.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf

import app.event.EventTracker as LiveEventBus
import app.util.makeBold

import com.valvaza.news.R
import com.valvaza.news.mctmine.model.PushArticle
import com.valvaza.news.mvvm.common.ui.FullScreenDialogFragment

class ArticlePushDialog : FullScreenDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(pushArticle: PushArticle): ArticlePushDialog {
            return ArticlePushDialog().apply {
                // The key must match the one read in initView; PushArticle goes in as a
                // Serializable and comes back through getSerializable.
                arguments = bundleOf(Pair("article_push", pushArticle))
            }
        }
    }

    override val layoutRes: Int = R.layout.dialog_article_push

    override fun initData() {

    }

    override fun initView(rootView: View) {
        val tvTitle: TextView = rootView.findViewById(R.id.tv_title)
        tvTitle.makeBold()
        val tvDesc: TextView = rootView.findViewById(R.id.tv_desc)
        val tvOpen: TextView = rootView.findViewById(R.id.tv_open)
        tvOpen.makeBold()
        val ivPush: ImageView = rootView.findViewById(R.id.iv_push)

        val article = arguments?.getSerializable("article_push") as PushArticle?
        if (article != null) {
            tvDesc.text = article.content
            tvTitle.text = article.title
            val options = BitmapFactory.Options()

            // article.url is used as a file path; decodeFile gives null when the file is missing
            // or can't be decoded, and the runnable then leaves ivPush hidden.
            val bitmap: Bitmap? = BitmapFactory.decodeFile(article.url, options)


            val measureView = rootView.findViewById<View>(R.id.v_measure)
            ivPush.visibility = View.GONE
            // Posting defers sizing until after layout, when measureView has a real width; before
            // layout its width is still zero.
            measureView.post(ImageFitRunnable(measureView, bitmap, this@ArticlePushDialog, tvDesc, tvTitle, rootView, ivPush))
        }

        tvOpen.setOnClickListener(NotifyClickListener(this@ArticlePushDialog))
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(DismissClickListener(this@ArticlePushDialog))

    }

    /**
     * Scales the source to outWidth by outHeight with the shader's local matrix and paints it into
     * a new ARGB_8888 bitmap inside a rounded rectangle; a 200x100 source with outputs 400x200
     * gets scale 2, 2. A null input gives null.
     */
    internal fun getRoundBitmapByShader(bitmap: Bitmap?, outWidth: Int, outHeight: Int, radius: Float): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val wOld = bitmap.width
        val hOld = bitmap.height
        val matrix = Matrix()
        matrix.setScale(1.0f * outWidth / wOld, 1.0f * outHeight / hOld)
        val output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        canvas.drawRoundRect(RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat()), radius, radius, paint)
        return output
    }

    override fun initEventSubscribe(bus: LiveEventBus) {

    }
}
