/*
 * For each emitted position, drops that video from the list, posts a dislike behaviour carrying
 * its news ID, and asks the view model to record the dislike.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.behaviour.ShortVideoDislikeBehaviour

class DislikeObserver(private val listFragment: ShortVideoListFragment) : Observer<Int> {
    override fun onChanged(integer: Int) {
        val adapter = listFragment.adapter
        val shortVideo = adapter.getItem(integer)
        shortVideo?.let {
            adapter.remove(integer)

            val behaviour = ShortVideoDislikeBehaviour()
            behaviour.setting_content = shortVideo.newsId.toString()
            behaviour.postBehaviour(listFragment.activity)

            listFragment.viewModel.dislikeVideo(it.newsId)
        }
    }

}
