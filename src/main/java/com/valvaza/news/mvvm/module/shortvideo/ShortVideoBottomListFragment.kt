/*
 * Short video list fragment with its own layout, state view resources and a title pushed below the
 * status bar. It loads data during initView. Tapping an item hands a window of up to four videos,
 * starting at that item, to the parent ShortVideoHomeTabFragment through setVideos. The retry page
 * reloads the tab cache without forcing it, and the status bar color hook is left empty.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.nukc.stateview.StateView
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.widget.TextView

class ShortVideoBottomListFragment : ShortVideoListFragment() {

  override fun bindStateViewContainer(rootView: View): View = rootView.findViewById(R.id.fl_container)

  override val layoutRes: Int get() = R.layout.fragment_short_video_bottom

  override fun initStateInflateListener(stateView: StateView) {

    stateView.setOnInflateListener { viewType, view ->
      if (view == null) {
        return@setOnInflateListener
      }
      // Only view type 1 is customized. Its retry text reloads the tab cache, and its no-wifi text
      // is recolored while the icon gets a 100 dp bottom margin.
      when (viewType) {
        1 -> {
          view.findViewById<TextView?>(R.id.tv_click_retry)?.setOnClickListener {
            viewModel.loadTabCache(false)
          }
          val tvNoWifi = view.findViewById<TextView>(R.id.tv_no_wifi)
          tvNoWifi.setTextColor(ContextCompat.getColor(tvNoWifi.context, R.color.color_b32a3c58))
          val ivNoWifi = view.findViewById<ImageView>(R.id.iv_no_wifi)
          val layoutParam = ivNoWifi.layoutParams as ConstraintLayout.LayoutParams
          layoutParam.setMargins(0, 0, 0, AppUtils.dpToPx(100))
        }
      }
    }
  }

  override fun setStateViewResource() {
    stateView?.setLoadingResource(R.layout.view_loading)
    stateView?.setEmptyResource(R.layout.layout_short_video_list_empty)
    stateView?.setRetryResource(R.layout.layout_short_video_home_retry)
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun initView(rootView: View) {
    super.initView(rootView)
    // The status bar height is used only from KitKat up; older versions get no top offset.
    val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // 状态栏高度
      AppUtils.getStatusBarHeight(context)
    } else {
      0
    }
    // 修改标题的位置信息
    val layoutParam = view!!.findViewById<ConstraintLayout>(R.id.cl_title).layoutParams as ConstraintLayout.LayoutParams
    layoutParam.setMargins(0, statusBarHeight, 0, 0)
    // 加载数据
    lazyLoadData()
    val recyclerView = view!!.findViewById<RecyclerView>(R.id.rv_short_video_list)
    recyclerView.isNestedScrollingEnabled = true
    // 关闭按钮
    view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener { activity?.onBackPressed() }
    // 条目点击事件
    adapter.setOnItemClickListener { _, _, position ->
      // 短视频数据
      val list = adapter.data as List<ShortVideo>?
      list?.takeIf { it.isNotEmpty() }?.apply {
        // 构建新的短视频集合
        val startIndex = if (position > 0) position else 0
        // Tapping position 6 in a list of 8 gives indices 6 until 8, which is two videos. In a
        // list of 20 it gives 6 until 10, which is four videos.
        var endIndex = startIndex + 4
        if (size <= endIndex) {
          endIndex = size
        }
        val videos = subList(startIndex, endIndex).toMutableList()
        // 重置短视频集合
        ((parentFragment) as? ShortVideoHomeTabFragment)?.setVideos(videos)
      }
    }
  }

  override fun setFragmentStatusBarColor() {
  }

}
