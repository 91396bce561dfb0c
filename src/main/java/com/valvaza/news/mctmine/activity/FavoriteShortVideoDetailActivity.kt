/*
 * Short-video detail screen for favorites. It keeps the parent's setup but uses a collection view
 * model, and it pages in more favorites when the list reaches its end, keyed by the release time
 * of the last loaded item.
 */
package com.valvaza.news.mctmine.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valvaza.news.R
import com.valvaza.news.mvvm.module.shortvideo.ShortVideoDetailActivity
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoCollectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteShortVideoDetailActivity : ShortVideoDetailActivity() {

  init {
    isNeedCheckGuide = false
  }

  override val viewModel: ShortVideoCollectionViewModel by viewModel()

  override fun initView() {
    super.initView()

    adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
      // The last item's releaseTime is the paging cursor for the next favorites page; the safe
      // call lets a missing last item pass null.
      viewModel.loadFavorites(true, adapter.getItem(adapter.data.size - 1)?.releaseTime)
    }, findViewById<RecyclerView>(R.id.rv_short_video))
  }
}
