/*
 * Pages the history list: when the adapter asks for more, the last row's createTime becomes the
 * cursor for loadData(true, ...).
 */
package com.valvaza.news.mctmine.fragment

import com.chad.library.adapter.base.BaseQuickAdapter

// 上拉加载
internal class LoadMoreListener(private val host:ShortVideoHistoryFragment) : BaseQuickAdapter.RequestLoadMoreListener{
    override fun onLoadMoreRequested() {
        // Only a non-null last item triggers a load. An empty list gives index -1 here.
        host.getHistoryAdapter().getItem(host.getHistoryAdapter().data.size -1 )?.also { vitem ->
            host.loadData(true, vitem.createTime)
        }
    }

}
