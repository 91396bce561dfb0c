/*
 * Click handler that turns search mode on for the short video detail activity by passing true.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

class ActivityRefreshClickListener(val activity: ShortVideoDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.switchSearchMode(true)
    }
}
