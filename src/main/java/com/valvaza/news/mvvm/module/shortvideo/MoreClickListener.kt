/*
 * Opens the more-actions bottom dialog for the last fully visible short video. It marks that
 * position for editing on the adapter, builds the dialog content from the item, and stores the
 * dialog on the fragment as moreDialog.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.valvaza.news.mctshare.bean.MoreDialogBean
import com.valvaza.news.mctshare.widget.MoreDialog

internal class MoreClickListener(
        val fragment: ShortVideoHomeTabFragment
) : View.OnClickListener {

  override fun onClick(v: View) {
    val position = fragment.layoutManager.findLastCompletelyVisibleItemPosition()
    // A negative position means no item is fully visible, so nothing opens.
    if (position < 0) {
      return
    }
    val data = fragment.adapter.getItem(position)
    data?.apply {
      fragment.adapter.markEditPosition(position)
      // Only a non-empty first thumbnail is passed on; otherwise the dialog gets null.
      val thumb = thumbs?.firstOrNull()?.takeIf { it.isNotEmpty() }
      val bean = MoreDialogBean(title, summary, thumb, shareLink, newsId, newsType, isFavorite, authorId)
      val dialog = MoreDialog(fragment.activity!!, bean, newsId)
      dialog.setNotifyListener(true)
      dialog.setOnMoreDialogButtonClickListener(ShortVideoMoreDialogListener(this, this@MoreClickListener, position))
      dialog.showAtBottom()
      fragment.moreDialog = dialog
    }
  }
}
