/*
 * Forwards a click from its view to the detail activity's back-press handling.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

class BackClickListener(private val activity: ShortVideoDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
