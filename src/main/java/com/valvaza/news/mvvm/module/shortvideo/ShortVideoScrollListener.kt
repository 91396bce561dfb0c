/*
 * Calls the fragment's submitAdapterData whenever scrolling settles to idle, then passes the state
 * change to the base scroll listener.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.recyclerview.widget.RecyclerView

class ShortVideoScrollListener(
    private val fragment: ShortVideoListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.submitAdapterData()
        }
        super.onScrollStateChanged(recyclerView, newState)
    }

}
