/*
 * Restarts the search from page one when the empty view is tapped, resetting pageNum before the
 * request reads it.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

class EmptyClickListener(private val fragment: SearchShortVideoTabFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.pageNum = 1
        fragment.viewModel.search(fragment.keyword, fragment.searchType, fragment.pageNum, false)
    }
}
