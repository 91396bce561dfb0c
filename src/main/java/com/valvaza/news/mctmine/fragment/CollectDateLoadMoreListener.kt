/*
 * Loads the next page of favorites, using the collectDate of the last loaded row as the cursor; no
 * request is made when there is no last row.
 */
package com.valvaza.news.mctmine.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.valvaza.news.mvvm.common.data.model.FavoriteShortVideo

internal class CollectDateLoadMoreListener(fragment: ShortVideoFavoriteFragment) : BaseQuickAdapter.RequestLoadMoreListener {

  private val fragment = fragment

  override fun onLoadMoreRequested() {

    val lastItem = fragment.requireAdapter().getItem(fragment.requireAdapter().data.size - 1)

    if (lastItem != null) {
      // The cast needs every row in the adapter to be a FavoriteShortVideo.
      fragment.loadData(true, ( lastItem as FavoriteShortVideo).collectDate)
    }
  }

}
