package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mctcomment.entity.Comment

class ReviewAddedObserver(private val activity: ShortVideoDetailActivity) :
    Observer<Comment.ReviewListBean?> {
    override fun onChanged(bean: Comment.ReviewListBean?) {
        // The bean's fields are never read; this counts the comment, then marks the video reviewed.
        val position = activity.layoutManager.findLastCompletelyVisibleItemPosition()
        activity.adapter.updateVideoCommentCount(position, true)
        activity.adapter.getShortVideoReadBehaviour().isIs_review = true
    }
}
