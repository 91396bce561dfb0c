/*
 * Turns any value from a Boolean LiveData, true or false, into a refresh of the list fragment. It
 * first scrolls the list back to the top when needed, then starts the layout's automatic refresh.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mctutils.RecyclerViewUtils2

internal class RefreshStateObserver(private val fragment: ShortVideoListFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        val refreshLayout = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // If a refresh is already running, it returns early so a second refresh is not started on
        // top of it.
        if (refreshLayout.isRefreshing) {
            return
        }
        if (!RecyclerViewUtils2.isAtTop(fragment.requireView().findViewById<RecyclerView>(R.id.rv_short_video_list))) {
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_short_video_list).scrollToPosition(0)
        }
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
