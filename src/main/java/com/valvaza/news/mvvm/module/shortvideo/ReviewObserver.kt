/*
 * When a review arrives, bumps the comment count of the last fully visible item and marks the read
 * behaviour as reviewed.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mctcomment.entity.Comment

class ReviewObserver(private val fragment: ShortVideoHomeTabFragment) : Observer<Comment.ReviewListBean> {
    override fun onChanged(it: Comment.ReviewListBean) {
        val lastPosition = fragment.layoutManager.findLastCompletelyVisibleItemPosition()
        fragment.adapter.updateVideoCommentCount(lastPosition, true)
        fragment.adapter.getShortVideoReadBehaviour().setIs_review(true)
    }

}
