/*
 * Opens the more dialog for the last fully visible video in the detail activity. It marks that
 * position as being edited in the adapter, builds the dialog data from the video and stores the
 * shown dialog on the activity. MoreDialogListener receives the video and position so it can react
 * to the dialog's buttons.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.valvaza.news.mctshare.bean.MoreDialogBean
import com.valvaza.news.mctshare.widget.MoreDialog

class MoreClickListener2(
    val activity: ShortVideoDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.layoutManager.findLastCompletelyVisibleItemPosition().also { position ->
            activity.adapter.getItem(position)?.let {
                activity.adapter.markEditPosition(position)
                // The first thumbnail is passed only when the list is non-empty and its first
                // entry is not empty; otherwise null is passed.
                val shareBean = MoreDialogBean(
                    it.title, it.summary,
                    it.thumbs?.takeIf { thumbs -> thumbs.isNotEmpty() && thumbs.first().isNotEmpty() }?.first(),
                    it.shareLink, it.newsId, it.newsType, it.isFavorite, it.authorId
                )
                MoreDialog(activity, shareBean, it.newsId)
                    .apply {
                        setNotifyListener(true)
                        setOnMoreDialogButtonClickListener(MoreDialogListener(it, this@MoreClickListener2, position))
                        showAtBottom()
                    }.also {
                activity.moreDialog = it }
            }
        }
    }
}
