package com.valvaza.news.follow.channel

import com.github.nukc.stateview.StateView

/** 请求失败重试 */
internal class StateRetryListener(private val host: FollowChannelFragment) : StateView.OnRetryClickListener {
    override fun onRetryClick() {
        // Retry always restarts from page one, loaded as the first page.
        host.pageNum = 1
        host.viewModel.load(host.pageNum, "", false)
    }
}
