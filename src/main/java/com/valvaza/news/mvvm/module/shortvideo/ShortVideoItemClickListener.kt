/*
 * Opens the detail screen for a tapped search result after caching the adapter's whole list in the
 * view model. The intent carries the tapped position, the source value 4097, the current pageNum
 * and the keyword.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShortVideoItemClickListener(private val fragment: SearchShortVideoTabFragment) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

        // The list is cached before startActivity, so it is stored by the time the detail screen
        // starts.
        fragment.viewModel.cacheTempList(fragment.adapter.getData())

        val intent = Intent(fragment.activity, MyShortVideoDetailActivity::class.java)
        intent.putExtra("short_video_position", position)
        intent.putExtra("from_page", 4097)
        intent.putExtra("search_page_index", fragment.pageNum)
        intent.putExtra("search_keyword", fragment.keyword)
        fragment.startActivity(intent)
    }
}
