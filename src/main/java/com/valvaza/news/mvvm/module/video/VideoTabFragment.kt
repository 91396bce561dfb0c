/*
 * Video tab screen with a search bar, a colour-tracking channel tab bar and a ViewPager with one
 * page per channel. lazyLoadData shows the loading state, observes the channel list from the view
 * model through a ChannelListObserver that receives this fragment, and fetches guess words.
 * Picking a tab releases every player, moves the pager and records the channel click. Reselecting
 * the tab, or a "click_video_tab" bus event, refreshes or scrolls the current page. A reconnect
 * event refetches guess words, and becoming invisible posts a clear event.
 */
package com.valvaza.news.mvvm.module.video

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import cn.jzvd.JZVideoPlayer
import app.event.EventTracker as LiveEventBus
import com.github.nukc.stateview.StateView
import com.google.android.material.tabs.TabLayout
import com.valvaza.news.R
import com.valvaza.news.event.NetworkStateEvent
import com.valvaza.news.mctbase.behaviour.BehaviourTracker
import com.valvaza.news.mctbase.widget.TopSearchView
import com.valvaza.news.mctnews.list.fragment.H5AdFragment
import com.valvaza.news.mctnews.list.widget.ColorTrackTabLayout
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctvideo.entity.VideoChannel
import com.valvaza.news.mctvideo.fragment.VideoListFragment
import com.valvaza.news.mvvm.common.ui.AbstractTabFragment
import com.valvaza.news.video.adapter.VideoChannelPagerAdapter
import com.valvaza.news.event7.ClearEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 视频Fragment
 */
class VideoTabFragment : AbstractTabFragment<VideoViewModel>() {
    @BindView(R.id.rl_video_tab)
    internal lateinit var mRlVideoTab: RelativeLayout

    @BindView(R.id.vp_content)
    internal lateinit var vpContent: ViewPager

    @BindView(R.id.topSearchView)
    internal lateinit var topSearchView: TopSearchView
    /**
     * 频道列表
     */
    internal var channelList: List<VideoChannel.VideoChannelsBean> = ArrayList()
    /**
     * 视频列表
     */
    internal val fragmentList = ArrayList<Fragment>()
    /**
     * 导航栏控件
     */
    @BindView(R.id.tab_channel)
    internal lateinit var tablayout: ColorTrackTabLayout

    internal var channelAdapter: VideoChannelPagerAdapter? = null
    override val viewModel by viewModel<VideoViewModel>()
    override val layoutRes: Int get() = R.layout.fragment_video
    /**
     * An empty-state click reruns the whole first load, just like the retry button.
     */
    internal val emptyClickListener = View.OnClickListener {
        lazyLoadData()
    }

    override fun bindStateViewContainer(rootView: View): View {
        return rootView.findViewById<View>(R.id.ll_container)
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again with a new view.
     */
    override fun initEventSubscribe(bus: LiveEventBus) {
        (bus.channel("click_video_tab", false).liveData() as MutableLiveData<String>)
            .observe(viewLifecycleOwner, Observer<String> { refreshCurrentFragmentVideoList() })
        (bus.channel("network_state_change", false).liveData() as MutableLiveData<NetworkStateEvent>)
            .observe(viewLifecycleOwner, Observer<NetworkStateEvent> { event ->
                if (!event.isConnected) return@Observer
                // Only connected events get here. Disconnect events return early and change
                // nothing.
                topSearchView.getGuessWords()
            })
    }

    override fun initView(rootView: View) {
        topSearchView.setPageType("视频")
        topSearchView.setSearchType(3)
        tablayout.setmParentChannel("视频")
        // Both spacings are dp values converted to pixels for the current screen.
        tablayout.setTabPadding(AppUtils.dp2px(PAGE_HORIZONTAL_PADDING), AppUtils.dp2px(TAB_SPACING))
        tablayout.setSelectedTabIndicatorHeight(0)
        tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
        tablayout.setColorTabListener(object : ColorTrackTabLayout.ColorTabListener {
            override fun onTabSelected(position: Int) {
                // 释放播放器资源
                JZVideoPlayer.releaseAllVideos()
                vpContent.currentItem = position
                // The channel id comes from channelList at the same index as the tab, so the tabs
                // and the list must match.
                BehaviourTracker.recordChannelClick(context, channelList[position].channel_id)
            }

            override fun onTabUnselected(position: Int) {}

            override fun onTabReselected(position: Int) {
                refreshCurrentFragmentVideoList()
            }
        })
        // stateView can be null. In that case no retry handler is set.
        stateView?.setOnRetryClickListener(object : StateView.OnRetryClickListener {
            override fun onRetryClick() {
                lazyLoadData()
            }
        })
        vpContent.addOnPageChangeListener(VideoTabPageListener(this))
    }

    override fun lazyLoadData() {
        stateView?.showLoading()
        // 获取导航栏数据
        viewModel.loadVideoChannels().observe(viewLifecycleOwner, ChannelListObserver<Any>(this))
        topSearchView.getGuessWords()
    }

    /**
     * Fragment不可见
     */
    override fun onInvisible() {
        super.onInvisible()
        // The clear event is posted every time the tab is hidden, after the base class has handled
        // it.
        ClearEvent.postClear()
    }

    /**
     * Fragment可见
     */
    override fun onVisible() {
        super.onVisible()
    }

    /**
     * 刷新当前视频列表
     */
    fun refreshCurrentFragmentVideoList() {
        // Nothing happens when the adapter or its current page is missing. Pages other than the
        // two types checked are left alone.
        channelAdapter?.currentFragment?.let {
            if (it is VideoListFragment) it.refreshOrScrollToTop()
            else if (it is H5AdFragment) it.refreshIfNeeded()
        }
    }

    companion object {
        /**
         * Both values are in dp and are converted by AppUtils.dp2px before use.
         */
        private const val PAGE_HORIZONTAL_PADDING = 9
        private const val TAB_SPACING = 9
    }
}
