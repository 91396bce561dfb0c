/*
 * Passes touches on a forwarded item's photo grid to the whole row, so touching the thumbnails
 * acts on the row itself.
 */
package com.valvaza.news.follow.channel.adapter

import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.mvvm.module.news.entity.FollowChannelListEntity

/** 转发内容图片区域触摸 → 透传给 item */
internal class ReplyTouchListener(
    private val adapter: FollowChannelAdapter,
    private val entity: FollowChannelListEntity,
    private val holder: BaseViewHolder
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The row view's own handling decides whether the event is consumed.
        return holder.itemView.onTouchEvent(event)
    }
}
