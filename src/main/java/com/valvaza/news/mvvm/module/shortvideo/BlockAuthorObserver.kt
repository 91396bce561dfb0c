/*
 * On a position event, removes that video row and blocks its author; a position with no item does
 * nothing.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class BlockAuthorObserver(val fragment: ShortVideoFragment) : Observer<Int> {
    override fun onChanged(position: Int) {
        val adapter = fragment.adapter
        val videoBean = adapter.getItem(position) ?: return
        adapter.remove(position)
        fragment.viewModel.blockAuthor(videoBean.authorId)
    }
}
