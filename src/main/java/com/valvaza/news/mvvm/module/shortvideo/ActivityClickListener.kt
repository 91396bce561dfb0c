/*
 * Click handler that turns search mode off on the short video detail activity.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

class ActivityClickListener(val activity: ShortVideoDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.switchSearchMode(false)
    }
}
