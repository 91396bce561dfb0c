/*
 * Opens the detail screen for a tapped list item. The adapter's current list is cached in the view
 * model first, and the detail activity receives only the tapped position under the key
 * short_video_position.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShortVideoItemClickListener2(
    private val fragment: ShortVideoListFragment
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        fragment.viewModel.cacheTempList(fragment.adapter.data)
        Intent(fragment.activity, ShortVideoDetailActivity::class.java).apply {
            putExtra("short_video_position", position)
        }.also { fragment.startActivity(it) }
    }
}
