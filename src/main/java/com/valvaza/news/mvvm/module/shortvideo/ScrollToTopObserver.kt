/*
 * Scrolls the short-video list back to the top and starts a refresh when the observed value
 * changes, whatever that value is.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mctutils.RecyclerViewUtils2

class ScrollToTopObserver(private val fragment: ShortVideoFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        val refreshLayout = fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Skipping this while a refresh is running keeps an ongoing refresh from being restarted.
        if (!refreshLayout.isRefreshing) {
            val rvList = fragment.view!!.findViewById<RecyclerView>(R.id.rv_short_video_list)
            if (!RecyclerViewUtils2.isAtTop(rvList)) {
                fragment.view!!.findViewById<RecyclerView>(R.id.rv_short_video_list).scrollToPosition(0)
            }
            // autoRefresh runs even when the list was already at the top, so the list reloads in
            // either case.
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }
}
