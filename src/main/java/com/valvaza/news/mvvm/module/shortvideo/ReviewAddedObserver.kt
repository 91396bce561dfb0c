package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mctcomment.entity.Comment

class ReviewAddedObserver(private val activity: ShortVideoDetailActivity) :
    Observer<Comment.ReviewListBean?> {
    override fun onChanged(bean: Comment.ReviewListBean?) {
        // The bean's fields are never read; this scrolls, then marks the current item reviewed.
        val position = activity.layoutManager.findLastCompletelyVisibleItemPosition()
        activity.adapter.scrollTo(position, true)
        val shortVideo = activity.adapter.getCurrentItem()
        shortVideo.is_review = true
    }
}
