/*
 * Handles a complaint event whose objectId arrives holding an adapter position: it swaps in the
 * video's news id, sends the complaint, and removes the row.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.data.model.ComplaintRequest

class ComplaintObserver2(val fragment: ShortVideoFragment) : Observer<ComplaintRequest> {
    override fun onChanged(request: ComplaintRequest) {
        val position = request.objectId
        val videoBean = fragment.adapter.getItem(position)
        if (videoBean != null) {
            // The incoming request object is overwritten in place, so after this it holds the news
            // id rather than the position.
            request.objectId = videoBean.newsId.toInt()
            fragment.viewModel.complainVideo(request)
        }
        // Runs even when no item was found at the position.
        fragment.adapter.remove(position)
    }
}
