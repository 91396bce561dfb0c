package com.valvaza.news.mvvm.module.life

import com.github.nukc.stateview.StateView

/**
 * Retry clicks are consumed without reloading anything.
 */
internal object NoOpRetryListener : StateView.OnRetryClickListener {
    override fun onRetryClick() {

    }
}
