/*
 * Sends each new list from the observed source to the fragment's adapter through updateVideos.
 */
package com.valvaza.news.mctmine.fragment

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.data.model.ShortVideo

internal class ListChangedObserver(private val fragment: ShortVideoFavoriteFragment) : Observer<List<ShortVideo>> {

  override fun onChanged(list: List<ShortVideo>) {
    fragment.requireAdapter().updateVideos(list)
  }
}
