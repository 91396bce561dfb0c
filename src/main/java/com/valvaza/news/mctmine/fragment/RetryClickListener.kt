/*
 * Reloads the first favorites page (cursor -1) from the state view's retry action.
 */
package com.valvaza.news.mctmine.fragment

import com.github.nukc.stateview.StateView

internal class RetryClickListener(private val host:ShortVideoFavoriteFragment) : StateView.OnRetryClickListener{
    override fun onRetryClick() {
        host.loadData(false, -1)
    }
}
