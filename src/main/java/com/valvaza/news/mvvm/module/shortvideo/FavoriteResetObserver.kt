/*
 * Given news ids that are no longer favourites, clears the favourite flag on matching adapter
 * items and redraws the list.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class FavoriteResetObserver(val fragment: ShortVideoFragment) : Observer<LongArray> {
    override fun onChanged(ls: LongArray) {
        val data = fragment.adapter.data
        data.forEach {
            if (ls.contains(it.newsId)) {
                it.isFavorite = false
            }
        }
        // Refreshes the whole list, because any number of rows may have changed.
        fragment.adapter.notifyDataSetChanged()
    }
}
