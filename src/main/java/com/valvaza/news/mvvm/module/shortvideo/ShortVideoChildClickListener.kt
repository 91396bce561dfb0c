/*
 * Routes clicks on child views of a short video item to the owning home tab fragment. The play
 * controller goes to the double-click checker; other views open the share or comment dialogs,
 * toggle a like, or open the author's page. Dialogs it opens are stored back on the fragment as
 * shareDialog or presenter. isFilterView picks out the play controller by its id.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valvaza.news.R
import com.valvaza.news.mctmine.activity.UserDynamicActivity
import com.valvaza.news.mctshare.bean.ShareRequestBean
import com.valvaza.news.mctshare.widget.ShareDialog
import com.valvaza.news.mvvm.common.widget.DoubleClickChecker

class ShortVideoChildClickListener(
        private val fragment: ShortVideoHomeTabFragment,
        private val clickChecker: DoubleClickChecker
) : BaseQuickAdapter.OnSingleItemChildClickListener() {

  override fun isFilterView(view: View, position: Int): Boolean {
    // 短视频播放，过滤监听控制器
    return view.id == R.id.cl_play_controller
  }

  override fun onClick(adapter: BaseQuickAdapter<*, *>?, v: View, position: Int) {
    when (v.id) {
      R.id.cl_play_controller -> { // 短视频点击暂停
        clickChecker.onClick(v, position)
      }

      R.id.iv_share -> { // 分享按钮点击事件
        // 点击分享，记录分享标记
        fragment.adapter.getShortVideoReadBehaviour().setIs_try_share(true)
        val data = fragment.adapter.getItem(position)

        data?.apply {
          val thumb = thumbs?.firstOrNull()?.takeIf { it.isNotEmpty() }
          val dialog = ShareDialog(fragment.activity!!, newsId, ShareRequestBean(title, summary, thumb, shareLink), object : ShareDialog.ShareCallback {
            override fun onShareFinished() {
              // nothing todo
            }
          })
          dialog.showAtBottom()
          fragment.shareDialog = dialog
        }
      }

      R.id.iv_like_count -> { // 点赞按钮点击事件
        // No request is sent when clickLike returns null.
        fragment.adapter.clickLike(position)?.apply {
          if (isPraise) { // 执行点赞操作
            fragment.viewModel.praiseVideo(newsId)
          } else { // 执行取消点赞操作
            fragment.viewModel.cancelPraise(newsId)
          }
        }
      }

      R.id.iv_comment, R.id.tv_comment, R.id.cl_comment -> { // 评论按钮点击事件
        fragment.adapter.getItem(position)?.let {
          // The flag is true here and false for the comment-count button below, which opens the
          // comment list.
          val dialog = CommentDialog.newInstance(it.newsId, it.newsType, true)
          fragment.presenter = dialog
          dialog.show(fragment.childFragmentManager)
        }
      }

      R.id.iv_comment_count -> { // 评论列表按钮点击事件
        fragment.adapter.getItem(position)?.let {
          CommentDialog.newInstance(it.newsId, it.newsType, false)
                  .apply {
                    fragment.presenter = this
                    show(fragment.childFragmentManager)
                  }
        }
      }

      R.id.iv_avatar, R.id.tv_author_name -> { // 头像点击事件
        fragment.adapter.getItem(position)?.apply {
          // The author page opens with memberName and a fixed 1.
          UserDynamicActivity.start(fragment.activity, memberName, 1)
        }
      }
    }
  }
}
