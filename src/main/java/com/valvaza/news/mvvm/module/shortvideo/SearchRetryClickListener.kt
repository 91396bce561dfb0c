/*
 * On the state view's retry, resets pageNum to 1 and reruns the search as a first-page load rather
 * than an append.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.github.nukc.stateview.StateView

class SearchRetryClickListener(private val fragment: SearchShortVideoTabFragment) : StateView.OnRetryClickListener {

    override fun onRetryClick() {
        fragment.pageNum = 1
        fragment.viewModel.search(fragment.keyword, fragment.searchType, fragment.pageNum, false)
    }
}
