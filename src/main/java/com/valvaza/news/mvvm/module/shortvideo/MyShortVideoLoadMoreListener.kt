/*
 * Loads more search videos for the activity's current keyword and page number whenever the list
 * asks for another page.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.chad.library.adapter.base.BaseQuickAdapter

class MyShortVideoLoadMoreListener(private val activity: MyShortVideoDetailActivity) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        activity.viewModel.loadSearchVideoList(activity.keyWord, 8, activity.pageNum, true)
    }
}
