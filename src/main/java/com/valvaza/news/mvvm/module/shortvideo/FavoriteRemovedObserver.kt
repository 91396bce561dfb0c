/*
 * Clears the favourite flag on every loaded video whose news ID appears in the emitted array, then
 * redraws the whole list once.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class FavoriteRemovedObserver(private val listFragment: ShortVideoListFragment) :
    Observer<LongArray> {
    override fun onChanged(ls: LongArray) {
        val adapter = listFragment.adapter
        adapter.data.forEach {
            if (ls.contains(it.newsId)) {
                it.isFavorite = false
            }
        }
        adapter.notifyDataSetChanged()
    }

}
