/*
 * Handles taps on a whole history item. In select mode the tap acts like the checkbox, toggling
 * the row and refreshing the delete button; otherwise it opens the detail screen at the tapped
 * position.
 */
package com.valvaza.news.mctmine.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctmine.activity.HistoryShortVideoDetailActivity
import com.valvaza.news.mctmine.widget.SmoothCheckBox
import com.valvaza.news.mctutils.AppUtils as UIUtils

internal class VideoItemClickListener(private val fragment: ShortVideoHistoryFragment)
    : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Selection mode is read from the adapter on every tap, so entering or leaving edit mode
        // needs no change of listener.
        if (fragment.getHistoryAdapter().isSelectMode()) {
            val smoothCheckBox = view.findViewById<View>(R.id.checkBox) as SmoothCheckBox
            fragment.getHistoryAdapter().toggleSelect(position)
            // Checked after the toggle: with no rows left selected, the delete button is disabled
            // and shows the plain label; otherwise it shows the selected count, e.g. 2, through
            // delete_format.
            val empty = fragment.getHistoryAdapter().getDelPositions().isEmpty()
            with(fragment.requireView()) {
                findViewById<TextView>(R.id.tvDelete).isEnabled = !empty
                findViewById<TextView>(R.id.tvDelete).text =
                    if (empty) UIUtils.getString(R.string.delete) else
                        String.format(UIUtils.getString(R.string.delete_format), fragment.getHistoryAdapter().getSelectedCount())
                findViewById<TextView>(R.id.tvDelete)
                    .setTextColor(UIUtils.getColor(if (empty) R.color.fav_title else R.color.colorPrimary))
            }
        } else {
            // The detail screen pages through the videos currently shown in the list
            fragment.getHistoryViewModel().cacheTempList(fragment.getHistoryAdapter().data)
            // The extra is the tapped index within adapter.data, the same list handed to
            // cacheTempList just above, so both steps must keep that order and list.
            fragment.startActivity(Intent(fragment.activity, HistoryShortVideoDetailActivity::class.java).apply {
                putExtra("short_video_position", position)
            })
        }
    }
}
