package com.valvaza.news.follow.channel

import com.github.nukc.stateview.StateView

/** 请求失败重试 */
internal class StateRetryListener(private val host: FollowChannelFragment) : StateView.OnRetryClickListener {
    override fun onRetryClick() {
        // Retry always restarts from page one, passing an empty string and forceLoad.
        host.pageNum = 1
        host.viewModel.load(host.pageNum, "", host.forceLoad)
    }
}
