/*
 * Caches the adapter's current list in the view model, then opens the detail activity with the
 * tapped position and a flag set to true.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VideoItemClickListener(private val fragment: ShortVideoFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The cache is written before the activity starts, so it holds the list as it was at the
        // moment of the tap.
        fragment.viewModel.cacheTempList(fragment.adapter.data)
        val intent = Intent(fragment.activity, MyShortVideoDetailActivity::class.java)
        intent.putExtra("short_video_position", position)
        intent.putExtra("is_back_to_user_info_page", true)
        fragment.startActivity(intent)
    }
}
