/*
 * Retry on the state view reloads the tab's cached list, the same call the empty view makes.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.github.nukc.stateview.StateView

class RetryClickListener2(val fragment: ShortVideoListFragment) : StateView.OnRetryClickListener {
    override fun onRetryClick() {
        fragment.viewModel.loadTabCache(false)
    }
}
