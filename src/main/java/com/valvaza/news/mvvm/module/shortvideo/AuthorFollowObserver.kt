/*
 * Each emitted position drops that video from the list, then blocks its author through the view
 * model; if no item is found, nothing happens.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class AuthorFollowObserver(private val listFragment: ShortVideoListFragment) : Observer<Int> {
    override fun onChanged(integer: Int) {
        val adapter = listFragment.adapter
        val shortVideo = adapter.getItem(integer)
        shortVideo?.let {
            adapter.remove(integer)
            listFragment.viewModel.blockAuthor(it.authorId)
        }
    }

}
