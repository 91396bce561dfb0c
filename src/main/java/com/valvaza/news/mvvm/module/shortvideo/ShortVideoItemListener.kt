/*
 * When the adapter reports a selected short video, the fragment's view model plays it by its news
 * id.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.module.shortvideo.adapter.ShortVideoAdapter

class ShortVideoItemListener(
        private val fragment: ShortVideoHomeTabFragment
) : ShortVideoAdapter.OnShortVideoListener {
  override fun onShortVideoSelected(item: ShortVideo) {
    fragment.viewModel.playVideo(item.newsId)
  }
}
