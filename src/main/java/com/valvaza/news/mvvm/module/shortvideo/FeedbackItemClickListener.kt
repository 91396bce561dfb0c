/*
 * Handles taps in the feedback dialog's list, using the boolean stored in the tapped view's tag to
 * tell first-level choices apart. A true tag rebuilds the list as a two-column grid of complaint
 * reasons. It also shows the second title and a confirm button, which starts unclickable and
 * unselected, and it hands selection changes from the new adapter to SureButtonConsumer. A false
 * tag logs an analytics event keyed by the dialog's video position and dismisses the dialog.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTracker
import app.util.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils

class FeedbackItemClickListener(
    val dialog: FeedbackDialog
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // A tag that is neither true nor false, including null, matches no branch, so the tap does
        // nothing.
        if (view.tag == true) {
            dialog.requireView().findViewById<TextView>(R.id.tv_second_title).setVisible(true)
            dialog.requireView().findViewById<TextView>(R.id.tv_sure).setVisible(true)
            dialog.requireView().findViewById<TextView>(R.id.tv_sure).apply {
                isClickable = false
                isSelected = false
            }
            val space = AppUtils.dpToPx(15)
            val verticalSpace = AppUtils.dpToPx(25)
            val horizontalSpace = AppUtils.dpToPx(4)
            dialog.requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter = null
            dialog.requireView().findViewById<RecyclerView>(R.id.rv_feedback).layoutManager =
                GridLayoutManager(dialog.activity, 2)
            dialog.requireView().findViewById<RecyclerView>(R.id.rv_feedback).addItemDecoration(
                GridSpacingDecoration(horizontalSpace, space, verticalSpace)
            )
            dialog.requireView().findViewById<RecyclerView>(R.id.rv_feedback).adapter =
                FeedbackDialog.SecondItemAdapter(dialog.complaintItems).apply {
                    selectionListener = SureButtonConsumer(this@FeedbackItemClickListener)
                }
        } else if (view.tag == false) {
            // Position 0 is logged as a dislike; any other position is logged as blocking the
            // author.
            if (position == 0) {
                EventTracker.AnalyticsLogger.logEvent(
                    "click_short_video_dislike", dialog.videoPosition
                )
                dialog.dismiss()
            } else {
                EventTracker.AnalyticsLogger.logEvent(
                    "click_short_video_block_author", dialog.videoPosition
                )
                dialog.dismiss()
            }
        }
    }
}
