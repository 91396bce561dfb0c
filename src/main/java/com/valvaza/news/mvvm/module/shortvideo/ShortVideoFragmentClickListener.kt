/*
 * Any click switches the home tab fragment into search mode.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

class ShortVideoFragmentClickListener(private val fragment: ShortVideoHomeTabFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.applySearchMode(true)
    }

}
