/*
 * Turns the channel Result posted by VideoViewModel into the video tab's pages. A non-empty list
 * becomes one fragment per channel in a ViewPager with a tab strip, an empty list shows the empty
 * state, and a failure shows retry. fragmentList and channelList follow the order of the returned
 * channels, so one pager position indexes both, as VideoTabPageListener expects.
 */
package com.valvaza.news.mvvm.module.video

import androidx.lifecycle.Observer

import com.valvaza.news.mctnews.list.fragment.H5AdFragment
import com.valvaza.news.mctvideo.entity.VideoChannel
import com.valvaza.news.mctvideo.fragment.VideoListFragment
import com.valvaza.news.video.adapter.VideoChannelPagerAdapter

internal class ChannelListObserver<T>(private val fragment: VideoTabFragment) : Observer<Result<List<VideoChannel.VideoChannelsBean>>> {
    override fun onChanged(value: Result<List<VideoChannel.VideoChannelsBean>>) {
        when {
            value.isSuccess -> {
                // A successful Result holding null falls through here and changes nothing on
                // screen.
                value.getOrNull()?.let { r ->
                    if (r.isEmpty()) {
                        // The empty view's click listener comes from the fragment, so tapping it
                        // can start a new load.
                        fragment.stateView?.showEmpty()?.setOnClickListener(fragment.emptyClickListener)
                    } else {
                        // The fragments are appended in list order, so fragment i belongs to
                        // channel r[i].
                        r.forEach { bean ->
                            // channel type 1 is shown as an H5 ad page
                            if (bean.channel_type == 1) {
                                fragment.fragmentList.add(
                                        H5AdFragment.newInstance(bean.channel_id, bean.link)
                                )
                            } else {
                                fragment.fragmentList.add(
                                        VideoListFragment.newInstance(bean.channel_id, bean.name, bean.recommend_type)
                                )
                            }
                        }

                        fragment.channelAdapter = VideoChannelPagerAdapter(fragment.fragmentList, r, fragment.childFragmentManager)
                        fragment.vpContent.adapter = fragment.channelAdapter
                        // channelList is set before setupWithViewPager, because page-selected
                        // callbacks look up channelList[position].
                        fragment.channelList = r
                        fragment.tablayout.setChannelList(r)
                        fragment.tablayout.setupWithViewPager(fragment.vpContent)
                        // Up to three pages on each side of the current one stay created instead
                        // of being destroyed while swiping.
                        fragment.vpContent.offscreenPageLimit = 3

                        fragment.stateView?.showContent()
                    }
                }
            }
            value.isFailure -> {
                fragment.stateView?.showRetry()
            }
        }
    }
}
