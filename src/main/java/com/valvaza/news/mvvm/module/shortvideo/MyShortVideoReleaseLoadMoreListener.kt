/*
 * Requests the next page of released videos, using the release time of the last loaded item as the
 * paging point. The item's member id decides the path: if it equals the signed-in member's id as a
 * string, the own-list request is used; otherwise the other-member request is used.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.valvaza.news.mctutils.MemberInfo

class MyShortVideoReleaseLoadMoreListener(private val activity: MyShortVideoDetailActivity) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        val size = activity.adapter.data.run { if (size > 0) size - 1 else 0 }
        val lastItem = activity.adapter.data[size]
        val time = lastItem.releaseTime
        if (lastItem.memberId == MemberInfo.getMemberId().toString()) {
            activity.viewModel.loadMyVideoList("", time.toString(), true)
        } else {
            activity.viewModel.loadOtherVideoList(lastItem.memberId.toString(), time.toString(), true)
        }
    }
}
