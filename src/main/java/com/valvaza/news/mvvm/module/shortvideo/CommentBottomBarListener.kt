/*
 * Handles the comment dialog's bottom bar: comment and voice taps both open the short-video emoji
 * comment screen for the stored comment ID, using the dialog's activity, while share, like and
 * face taps do nothing.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity
import com.valvaza.news.mctcomment.widget.CommentDetailBottomBarLayout

class CommentBottomBarListener constructor(
    private val commentId: Long,
    private val hostFragment: CommentDialog
) : CommentDetailBottomBarLayout.OnCommentBarClickListener {
    override fun onCommentClick(v: View?) {
        CommentPopEmojiActivity.startShortVideo(hostFragment.activity, commentId)
    }

    override fun onVoiceClick(v: View?) {
        CommentPopEmojiActivity.startShortVideo(hostFragment.activity, commentId)
    }

    override fun onShareClick(v: View?) {
    }

    override fun onLikeStateChanged(view: View?, isLiked: Boolean) {
    }

    override fun onFaceClick(v: View?) {
    }

}
