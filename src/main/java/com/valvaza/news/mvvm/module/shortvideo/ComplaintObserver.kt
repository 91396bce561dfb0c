/*
 * Turns an emitted complaint into a complaint about a listed video, then removes that video from
 * the list.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.data.model.ComplaintRequest

class ComplaintObserver(private val listFragment: ShortVideoListFragment) :
    Observer<ComplaintRequest> {
    override fun onChanged(t: ComplaintRequest?) {
        // On arrival objectId holds an adapter position, so it is saved here before being replaced
        // with the video's news ID.
        val objectId = t!!.objectId
        val shortVideo = listFragment.adapter.getItem(objectId)
        shortVideo?.let {
            t.objectId = shortVideo.newsId.toInt()
            listFragment.viewModel.complainVideo(t)
        }
        listFragment.adapter.remove(objectId)
    }

}
