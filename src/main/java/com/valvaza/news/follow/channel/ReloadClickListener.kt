package com.valvaza.news.follow.channel

import android.view.View

/** 点击后从第一页重新加载 */
internal class ReloadClickListener(private val host: FollowChannelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Same as retry: reset to page one, then reload it as the first page.
        host.pageNum = 1
        host.viewModel.load(host.pageNum, "", false)
    }
}
