/*
 * Reports channel switches on the video tab's pager to the BehaviourManager tracking singleton.
 * Scroll-state changes set a dragging flag, and onPageSelected reads it to tell swipes from other
 * selections. Each selected position is looked up in fragment.channelList, so that list must be
 * filled before any page can be selected.
 */
package com.valvaza.news.mvvm.module.video

import androidx.viewpager.widget.ViewPager

import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctutils.DateUtils
import com.valvaza.news.mctvideo.behaviour.VideoActionBehaviour

class VideoTabPageListener(
        private val fragment: VideoTabFragment
): ViewPager.OnPageChangeListener {

    private var dragging: Boolean = false

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // SETTLING leaves the flag as it is, so a drag stays marked until the pager is idle,
            // and onPageSelected can still see it during the settle.
            dragging = false
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The channel-change event is posted only once source_chanel holds a positive id, which
        // the end of this method sets. The event then pairs the previous channel as source with
        // the newly selected one as chanel_no.
        if (BehaviourManager.getInstance().channelChangeBehaviour.source_chanel > 0) {
            BehaviourManager.getInstance().channelChangeBehaviour.chanel_no = fragment.channelList[position]
                .channel_id
            BehaviourManager.getInstance().channelChangeBehaviour.postBehaviour(fragment.activity)
        }
        BehaviourManager.getInstance().newChannelChangeBehaviour.entry_datetime = DateUtils.getNowGmt7String()
        // Record this channel as the source for the next switch.
        BehaviourManager.getInstance().channelChangeBehaviour.source_chanel = fragment.channelList[position]
            .channel_id
        VideoActionBehaviour.postNewBehaviour(fragment.activity,
                // 2 when the page was reached by swiping, 1 otherwise
                if (dragging) 2 else 1,
                "视频",
                fragment.channelList[position].name)
    }
}
