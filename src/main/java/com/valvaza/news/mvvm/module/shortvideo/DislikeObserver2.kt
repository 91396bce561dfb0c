/*
 * Handles a dislike event by position: removes the video row, posts a dislike behaviour record
 * keyed by the news id, then tells the view model. A position with no item exits before anything
 * changes.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.behaviour.ShortVideoDislikeBehaviour

class DislikeObserver2(val fragment: ShortVideoFragment) : Observer<Int> {
    override fun onChanged(position: Int) {
        val adapter = fragment.adapter
        val videoBean = adapter.getItem(position) ?: return
        adapter.remove(position)
        val shortVideoDislikeBehaviour = ShortVideoDislikeBehaviour()
        // The behaviour content is the news id as text; for example, 1024 becomes "1024".
        shortVideoDislikeBehaviour.setting_content = videoBean.newsId.toString()
        shortVideoDislikeBehaviour.postBehaviour(fragment.activity)
        fragment.viewModel.dislikeVideo(videoBean.newsId)
    }
}
