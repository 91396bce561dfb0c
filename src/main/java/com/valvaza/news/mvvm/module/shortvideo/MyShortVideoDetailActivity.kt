/*
 * Shows the user's own short videos on the detail screen, reusing the base detail activity and
 * choosing how paging works from the view model's fromPage. When fromPage is 4097, the page number
 * and keyword start from the view model's search values, and each finished load-more adds one to
 * the page number. Other sources use the release load-more listener. Load states from the view
 * model map onto the adapter's load-more calls.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.R
import com.valvaza.news.mctbase.ShortVideoLoadMoreView
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.module.shortvideo.feed.MyShortVideoDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyShortVideoDetailActivity : ShortVideoDetailActivity() {

  init {
    isNeedCheckGuide = false
  }

  public override val viewModel: MyShortVideoDetailViewModel by viewModel()
  var pageNum: Int = 1
  var keyWord: String = ""

  override fun onShortVideoListObserver(it: Resource<List<ShortVideo>, LoadState>) {
    when (it.state) {
      LoadState.FINISH -> {
        it.value?.let {
          adapter.setNewData(it.toMutableList() as MutableList<ShortVideo>?)
        }
        // 没有更多了
        if (viewModel.isSingleVideo) {
          adapter.setEnableLoadMore(false)
          adapter.loadMoreEnd(true)
        }
        // With showComment set, the comment list dialog opens for the first item once the initial
        // data arrives, and it is kept in commentDialog.
        if (viewModel.showComment) {
          adapter.getItem(0)?.let {
            CommentDialog.newInstance(it.newsId, it.newsType, false).apply {
              commentDialog = this
              show(supportFragmentManager)
            }
          }
        }
      }

      LoadState.LOADING_MORE -> adapter.loadMoreLoading()

      LoadState.FAILED_MORE -> adapter.loadMoreFail()

      LoadState.FINISH_MORE -> {
        // 加载更多时页码累加
        if (viewModel.fromPage == 4097) {
          ++pageNum
        }
        adapter.loadMoreComplete()
        it.value?.let { adapter.addData(it) }
      }

      LoadState.NO_MORE -> adapter.loadMoreEnd()

      else -> {
      }
    }
  }

  override fun initLoadMoreListener() {
    adapter.setLoadMoreView(ShortVideoLoadMoreView())
    if (viewModel.fromPage == 4097) {
      // 获取页码信息
      pageNum = viewModel.searchPageNum
      keyWord = viewModel.searchKeyWord
      adapter.setOnLoadMoreListener(MyShortVideoLoadMoreListener(this), findViewById<RecyclerView>(R.id.rv_short_video))
      // On this path the listener is registered, but load-more starts switched off and marked as
      // ended.
      adapter.setEnableLoadMore(false)
      adapter.loadMoreEnd(true)
    } else {
      adapter.setOnLoadMoreListener(MyShortVideoReleaseLoadMoreListener(this), findViewById<RecyclerView>(R.id.rv_short_video))
    }
  }

  companion object {

    /**
     * Starts the screen for a single video passed as a JSON string, flagged with is_single_video.
     */
    @JvmStatic
    fun start(context: Context, json: String) {
      val intent = Intent(context, MyShortVideoDetailActivity::class.java).apply {
        putExtra("short_video_object", json)
        putExtra("is_single_video", true)
      }
      context.startActivity(intent)
    }
  }
}
