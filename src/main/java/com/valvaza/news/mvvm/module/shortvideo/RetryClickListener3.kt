package com.valvaza.news.mvvm.module.shortvideo

import com.github.nukc.stateview.StateView
import com.valvaza.news.mctutils.MemberInfo

class RetryClickListener3(private val fragment: ShortVideoFragment) : StateView.OnRetryClickListener {
    override fun onRetryClick() {
        // An empty cursor with isLoadMore false asks for the first page, either the member's own
        // videos or this user's.
        if (fragment.userId == MemberInfo.getMemberId()) {
            fragment.viewModel.loadVideos(tagId = "", cursorId = "", isLoadMore = false)
        } else {
            fragment.viewModel.loadUserVideos(userId = fragment.userId.toString(), cursorId = "", isLoadMore = false)
        }
    }
}
