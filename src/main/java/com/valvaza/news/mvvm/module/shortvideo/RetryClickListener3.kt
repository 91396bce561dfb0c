/*
 * Reloads the first page of the user's video list when the state view's retry button is pressed,
 * using the same own-or-other split as the click refresh.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.github.nukc.stateview.StateView
import com.valvaza.news.mctutils.MemberInfo

class RetryClickListener3(private val fragment: ShortVideoFragment) : StateView.OnRetryClickListener {
    override fun onRetryClick() {
        if (fragment.userId == MemberInfo.getMemberId()) {
            fragment.viewModel.loadMyVideoList(memberId = "", releaseTime = "", loadMore = false)
        } else {
            fragment.viewModel.loadOtherVideoList(memberId = fragment.userId.toString(), releaseTime = "", loadMore = false)
        }
    }
}
