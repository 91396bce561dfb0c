/*
 * Clears the home recommendation list and loads it again each time the observed flag changes,
 * whatever its value.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class ListResetObserver(private val fragment: ShortVideoHomeTabFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        fragment.viewModel.cancelRecommendRequest()
        // Pause only runs when the adapter holds items, so an empty list never asks the layout
        // manager for a position.
        if (!fragment.adapter.getData().isNullOrEmpty()) {
            fragment.adapter.pause(
                fragment.layoutManager.findLastCompletelyVisibleItemPosition(),
                true
            )
        }
        fragment.adapter.setNewData(ArrayList())
        fragment.viewModel.loadRecommendations(false)
    }
}
