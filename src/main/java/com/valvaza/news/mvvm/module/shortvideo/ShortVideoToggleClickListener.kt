package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

/**
 * Leaves search mode on the home tab by calling applySearchMode(false) on click.
 */
class ShortVideoToggleClickListener(private val fragment: ShortVideoHomeTabFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.applySearchMode(false)
    }
}
