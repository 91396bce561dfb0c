/*
 * Dispatches taps on the child views of a short-video page by view id. Comment views open a
 * comment dialog, and author views either go back or open the author's page. The play area is
 * passed to the checker, the like icon toggles the like and sends a praise or cancel request, and
 * the share icon opens a share dialog. Each dialog it opens is stored on the activity.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctmine.activity.UserDynamicActivity
import com.valvaza.news.mctshare.bean.ShareRequestBean
import com.valvaza.news.mctshare.widget.ShareDialog
import com.valvaza.news.mvvm.common.widget.DoubleClickChecker

class ShortVideoChildClickListener2(
    private val activity: ShortVideoDetailActivity,
    private val checker: DoubleClickChecker
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            // These views open comments with true as the third argument; the comment-count icon
            // below passes false, which is the only difference between the two branches.
            R.id.cl_comment, R.id.iv_comment, R.id.tv_comment -> {
                activity.adapter.getItem(position)?.let {
                    val dialog = CommentDialog.newInstance(it.newsId, it.newsType, true)
                    activity.commentDialog = dialog
                    dialog.show(activity.supportFragmentManager)
                }
            }
            R.id.iv_avatar, R.id.tv_author_name -> {
                activity.adapter.getItem(position)?.let {
                    // When isBackToUserInfoPage is set, the tap closes this screen instead of
                    // starting UserDynamicActivity.
                    if (activity.isBackToUserInfoPage) {
                        activity.onBackPressed()
                    } else {
                        UserDynamicActivity.start(activity, it.memberName, 1)
                    }
                }
            }
            R.id.cl_play_controller -> {
                // The play-area tap is handed to the checker along with its position; nothing else
                // happens here.
                checker.onClick(view, position)
            }
            R.id.iv_like_count -> {
                // If clickLike returns null, no request is sent.
                activity.adapter.clickLike(position)?.let {
                    // The tap toggles the like first; the request follows the new isPraise value.
                    if (it.isPraise) {
                        activity.viewModel.praiseVideo(it.newsId)
                    } else {
                        activity.viewModel.cancelPraise(it.newsId)
                    }
                }
            }
            R.id.iv_comment_count -> {
                activity.adapter.getItem(position)?.let {
                    val dialog = CommentDialog.newInstance(it.newsId, it.newsType, false)
                    activity.commentDialog = dialog
                    dialog.show(activity.supportFragmentManager)
                }
            }
            R.id.iv_share -> {
                // The share attempt is recorded before the item lookup, so it is set even when no
                // item exists at the position.
                activity.adapter.getShortVideoReadBehaviour().isIs_try_share = true
                activity.adapter.getItem(position)?.let {
                    val shareBean = ShareRequestBean(
                        it.title, it.summary,
                        it.thumbs?.takeIf { list -> list.isNotEmpty() && list.first().isNotEmpty() }?.first(),
                        it.shareLink
                    )
                    val dialog = ShareDialog(
                        activity, it.newsId, shareBean, EmptyShareListener()
                    ).apply {
                        showAtBottom()
                    }
                    activity.shareDialog = dialog
                }
            }
        }
    }
}
