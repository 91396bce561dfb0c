/*
 * Open-button handler that closes the push dialog and passes its activity to
 * NotificationCheckUtil.requestNotify.
 */
package com.valvaza.news.mctnews.detail.widget

import android.view.View

import com.valvaza.news.mvvm.common.util.NotificationCheckUtil

internal class NotifyClickListener(private val dialog: ArticlePushDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no attached activity the click does nothing, not even dismiss.
        dialog.activity?.let {
            dialog.dismiss()
            NotificationCheckUtil.requestNotify(it)
        }
    }
}
