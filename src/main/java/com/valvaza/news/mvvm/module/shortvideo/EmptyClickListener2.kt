/*
 * Tapping the empty state view reloads the tab's cached list through the view model, passing
 * false.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

class EmptyClickListener2(val fragment: ShortVideoListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.loadTabCache(false)
    }
}
