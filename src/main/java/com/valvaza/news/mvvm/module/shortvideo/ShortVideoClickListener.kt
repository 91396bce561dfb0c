/*
 * Leaves search mode in the detail activity on any click by calling switchSearchMode(false).
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

internal class ShortVideoClickListener(private val activity: ShortVideoDetailActivity) : View.OnClickListener{

    override fun onClick(p0: View?) {
        activity.switchSearchMode(false)
    }
}
