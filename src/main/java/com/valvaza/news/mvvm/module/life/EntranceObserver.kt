/*
 * Drives the fragment's state view and entrance list from entrance load results. LOADING shows the
 * loading view, FINISH puts the cards into the LifeHomeAdapter and shows the content, and any
 * other state shows the retry view.
 */
package com.valvaza.news.mvvm.module.life

import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.model.EntranceCard

internal class EntranceObserver(private val fragment: LifeTabFragment) : Observer<Resource<List<EntranceCard>, LoadState>> {

    override fun onChanged(entranceResource: Resource<List<EntranceCard>, LoadState>) {
        when (entranceResource.state) {
            LoadState.LOADING -> {
                run {
                    // The state view may be null, so every branch checks it before use.
                    if (LifeTabFragment.stateViewOf(fragment) != null) {
                        LifeTabFragment.stateViewOf(fragment)!!.showLoading()
                    }
                }
            }
            LoadState.FINISH -> {
                run {
                    // A FINISH result without cards returns early and leaves the state view as it
                    // was.
                    val entranceCards = entranceResource.value ?: return
                    LifeTabFragment.getLifeHomeAdapter(fragment)!!.setNewData(entranceCards)
                    if (LifeTabFragment.stateViewOf(fragment) != null) {
                        LifeTabFragment.stateViewOf(fragment)!!.showContent()
                    }
                }
            } else -> {
                if (LifeTabFragment.stateViewOf(fragment) != null) {
                    LifeTabFragment.stateViewOf(fragment)!!.showRetry()
                }
            }
        }
    }
}
