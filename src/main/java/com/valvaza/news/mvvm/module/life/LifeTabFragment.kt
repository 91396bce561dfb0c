/*
 * Fragment for the life-post navigation tab, showing a RecyclerView with a banner header and
 * entrance icons from LifeViewModel. initView builds the list and the default banner, lazyLoadData
 * then creates the handler and starts loading, and observer classes react to bus events. The
 * companion accessors let those observer and handler classes reach the fragment's private views
 * and its detail navigation. Detail pages open as child fragments on a back stack, which
 * onBackPressedHandle pops first.
 */
package com.valvaza.news.mvvm.module.life

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.event.EventTracker as LiveEventBus
import butterknife.OnClick
import com.github.nukc.stateview.StateView
import com.valvaza.news.R
import com.valvaza.news.event4.EmptyEvent
import com.valvaza.news.mctbase.LazyLoadFragment
import com.valvaza.news.mctbase.UrlManager
import com.valvaza.news.mctbase.widget.statusbar.StatusBarDarkMode
import com.valvaza.news.mctbase.widget.TopSearchView
import com.valvaza.news.mctlife.activity.LifeItemActivity
import com.valvaza.news.mctlife.entity.LifeBannerEntity
import com.valvaza.news.mctlife.fragment.LifeFragment
import com.valvaza.news.mvvm.common.ui.AbstractTabFragment
import com.valvaza.news.mvvm.common.widget.component.LifecycleHandler
import com.valvaza.news.mvvm.module.life.adapter.LifeBannerAdapter
import com.valvaza.news.mvvm.module.life.adapter.LifeHomeAdapter

/**
 * 生活帖“导航”页面
 */
class LifeTabFragment : AbstractTabFragment<LifeViewModel>()  {
    
    /**
     * The accessors return lateinit fields, so calling them before initView, or before
     * lazyLoadData for the handler, throws UninitializedPropertyAccessException.
     */
    companion object {
        internal fun getLifecycleHandler(fragment: LifeTabFragment) = fragment.handler

        internal fun getBannerPager(fragment: LifeTabFragment) = fragment.vpBanner

        internal fun getDotsLayout(fragment: LifeTabFragment) = fragment.llDots

        internal fun stateViewOf(fragment: LifeTabFragment) = fragment.stateView

        internal fun getLifeHomeAdapter(fragment: LifeTabFragment) = fragment.lifeHomeAdapter

        internal fun showLifeFragment(fragment: LifeTabFragment, webViewUrl: String?) = fragment.navigateToLifeDetailPage(webViewUrl)
    }
    
    override val layoutRes = R.layout.fragment_life_home_rebuild
    
    private val lifeContentUrl = UrlManager.getInstance().h5Url
    
    private lateinit var llDots: LinearLayout
    
    private lateinit var vpBanner: ViewPager
    
    private lateinit var llBannerHeader: View
    
    private lateinit var lifeHomeAdapter: LifeHomeAdapter
    
    private lateinit var handler: LifecycleHandler
    
    /**
     * LifeTabViewModelFactory is the lazy initializer, so Koin resolves the view model on first
     * access, tied to this fragment with no qualifier, scope or parameters.
     */
    override val viewModel: LifeViewModel by lazy(LifeTabViewModelFactory(this, null, null, null))
    
    override fun bindStateViewContainer(rootView: View) = rootView.findViewById<View>(R.id.fl_container)
    
    /**
     * Every channel is observed with viewLifecycleOwner, so the observers are removed when the
     * view is destroyed and never touch a dead view.
     */
    override fun initEventSubscribe(bus: LiveEventBus) {
        // 点击底部tab栏时列表回到顶部
        LiveEventBus.channel("click_life_tab", false)
            .liveData()
            .observe(viewLifecycleOwner, ScrollToTopObserver(this))
        // 接收“我要发贴”广播
        LiveEventBus.channel("release_event", false)
            .liveData()
            .observe(viewLifecycleOwner, ReleasePopObserver(this))
        // 接收生活帖各个版块导航的广播
        LiveEventBus.channel("life_navigation", false)
            .liveData()
            .observe(viewLifecycleOwner, LinkObserver(this))
        // 接收“动态/导航”tab栏置顶广播
        LiveEventBus.channel("dynamic_navigation", false)
            .liveData()
            .observe(viewLifecycleOwner, DynamicTopObserver(this))
    }
    
    override fun initView(rootView: View) {
        requireView().findViewById<TopSearchView>(R.id.topSearchView).setPageType("生活导航页")
        // 添加头部banner栏
        requireView().findViewById<RecyclerView>(R.id.rv_life).layoutManager = LinearLayoutManager(activity)
        // The header is inflated against rv_life without attaching it, so it gets the
        // RecyclerView's layout params and is added only through addHeaderView.
        llBannerHeader = LayoutInflater.from(activity)
            .inflate(R.layout.header_life_home_rebuild_banner, requireView().findViewById(R.id.rv_life), false)
        vpBanner = llBannerHeader.findViewById<ViewPager>(R.id.vp_banner)
        llDots = llBannerHeader.findViewById<LinearLayout>(R.id.ll_dots)
        // The adapter starts with null data and is attached before the header is added. The click
        // listeners hold this fragment, so clicks reach the fragment's navigation.
        lifeHomeAdapter = LifeHomeAdapter(null)
            .apply {
            requireView().findViewById<RecyclerView>(R.id.rv_life).adapter = this
            onEntranceClickListener = EntranceClickHandler(this@LifeTabFragment)
            onItemChildClickListener = EntranceItemClickListener(this@LifeTabFragment)
            addHeaderView(llBannerHeader)
        }
        // banner默认封面图
        LifeBannerAdapter(listOf(LifeBannerEntity.defaultInstance()), null).loadDefaultBanner(vpBanner, llDots)
    }
    
    override fun lazyLoadData() {
        val pauseIfNeeded = BannerScrollCallback(this)
        // The handler is created here rather than in initView, so it exists only once lazy loading
        // has started.
        handler = LifecycleHandler(pauseIfNeeded, viewLifecycleOwner)
        viewModel.loadBanner().observe(viewLifecycleOwner, BannerObserver(this))
        // 获取入口接口
        viewModel.loadEntranceIcons().observe(viewLifecycleOwner, EntranceObserver(this))
        // Retry requests only the entrance icons again; the banner and the entrance list are not
        // reloaded.
        stateView?.setOnRetryClickListener(StateView.OnRetryClickListener { viewModel.loadEntranceIcons() })
        viewModel.loadEntranceList()
    }
    
    /**
     * 处理生活帖模块内的后退
     */
    override fun onBackPressedHandle(): Boolean {
        // The result of super is discarded. This method returns true only when a child fragment
        // was actually popped.
        super.onBackPressedHandle()
        if (activity == null || !isAdded) {
            return false
        }
        // childFragmentManager回退栈中有fragment时先出栈
        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
        } else false
    }
    
    @OnClick(R.id.iv_top_search)
    fun onClick(view: View) {
        when (view.id) {
            // Opens the search page at the H5 base URL plus "/search", with "&LifeType=0" as the
            // extra parameter.
            R.id.iv_top_search -> LifeItemActivity.startWithParam(activity, "$lifeContentUrl/search", "&LifeType=0")
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    override fun onResume() {
        super.onResume()
        EmptyEvent.post()
    }
    
    /**
     * 跳转到生活帖webview文章详情页
     *
     * @param webViewUrl
     */
    private fun navigateToLifeDetailPage(webViewUrl: String?) {
        activity ?: return
        if (!isAdded) return
        if (webViewUrl.isNullOrEmpty()) return
        // postId keeps the last slash. For "a/b/123", lastIndex is 3 and postId is "/123".
        val lastIndex = webViewUrl.lastIndexOf("/")
        val postId = webViewUrl.substring(lastIndex, webViewUrl.length)
        // Each call adds a back-stack entry, which onBackPressedHandle pops.
        // commitAllowingStateLoss lets the commit run after state is saved, but the transaction
        // may be lost on restore.
        childFragmentManager.beginTransaction()
            .apply {
                replace(R.id.flContainer, LifeFragment.newInstance(postId))
                addToBackStack(LazyLoadFragment.TAG)
            }
            .commitAllowingStateLoss()
    }
    
    override fun setFragmentStatusBarColor() {
        // Does nothing when the fragment is detached from its activity.
        activity?.also { StatusBarDarkMode.setDarkMode(it) }
    }
}
