/*
 * Submits the reason picked in the feedback dialog's second-level list. It reads the selection
 * from the list's adapter, logs a complaint request built from the video position and that reason,
 * then dismisses the dialog.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTracker
import com.valvaza.news.R
import com.valvaza.news.mvvm.common.data.model.ComplaintRequest

class FeedbackSubmitClickListener(private val dialog: FeedbackDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv_feedback)
        // The cast expects the reasons adapter to be installed already; any other adapter makes it
        // throw.
        val adapter = rv.adapter as FeedbackDialog.SecondItemAdapter
        val reasonItem = adapter.getSelectedItem()
        // With nothing selected, the tap is ignored and the dialog stays open.
        if (reasonItem != null) {
            val reportRequest = ComplaintRequest(
                dialog.videoPosition,
                8,
                reasonItem.id,
                reasonItem.mainContent
            )
            EventTracker.AnalyticsLogger.logEvent(
                "click_short_video_complaint",
                reportRequest
            )
            dialog.dismiss()
        }
    }
}
