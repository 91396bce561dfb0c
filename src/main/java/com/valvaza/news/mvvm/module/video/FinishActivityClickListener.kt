/*
 * A click listener that finishes the given VideoRecommendActivity whenever its view is clicked.
 */
package com.valvaza.news.mvvm.module.video

import android.view.View

internal class FinishActivityClickListener(private val activity: VideoRecommendActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
