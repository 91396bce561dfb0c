/*
 * Selecting a short video in this list asks the detail activity's view model to play it by its
 * news id.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.module.shortvideo.adapter.ShortVideoAdapter

class FavoriteItemListener(private val activity: ShortVideoDetailActivity) : ShortVideoAdapter.OnShortVideoListener {
    override fun onShortVideoSelected(item: ShortVideo) {
        val newsId = item.newsId
        activity.viewModel.playVideo(newsId)
    }
}
