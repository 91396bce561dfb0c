/*
 * Loads the next page of a user's short videos when the adapter asks for more, choosing the
 * own-video or other-user request by comparing the fragment's user id with the member id.
 * Pull-to-refresh is switched off while the page loads; StateObserver turns it back on for the
 * NO_MORE, FAILED_MORE and FINISH_MORE states.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mctutils.MemberInfo

class LoadMoreListener2(private val fragment: ShortVideoFragment) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        val refreshLayout = fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // A running refresh takes priority, so a load-more request that arrives during a refresh
        // is dropped.
        if (!refreshLayout.isRefreshing) {
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
            // The release time of the last loaded video is the paging cursor.
            val cursorId = fragment.adapter.data[
                if (fragment.adapter.data.size > 0) {
                    fragment.adapter.data.size - 1
                } else {
                    0
                }
            ].releaseTime
            // For the signed-in member's own list the member id is sent empty; for any other user
            // the fragment's user id is sent as a string.
            if (fragment.userId == MemberInfo.getMemberId()) {
                fragment.viewModel.loadMyVideoList(
                    memberId = "",
                    releaseTime = cursorId.toString(),
                    loadMore = true
                )
            } else {
                fragment.viewModel.loadOtherVideoList(
                    memberId = fragment.userId.toString(),
                    releaseTime = cursorId.toString(),
                    loadMore = true
                )
            }
        }
    }
}
