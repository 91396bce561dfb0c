/*
 * Reloads the home fragment's recommendations as a fresh load, not a load-more, when the retry
 * text is tapped.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

class RetryInflateClickListener(private val inflater: RetryViewInflateListener, private val stateType: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        inflater.fragment.viewModel.loadRecommendations(false)
    }
}
