/*
 * Puts a click handler on the retry text each time the state view inflates its retry layout, so
 * tapping that text reloads recommendations. The fragment is public because
 * RetryInflateClickListener reaches it through this listener.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import android.widget.TextView
import com.github.nukc.stateview.StateView
import com.valvaza.news.R

class RetryViewInflateListener(val fragment: ShortVideoHomeTabFragment) : StateView.OnInflateListener {

    override fun onInflate(stateType: Int, view: View?) {
        view?.let {
            // retry view
            if (stateType == 1) {
                // A null view or a layout without tv_click_retry gets no handler.
                val retryView = view.findViewById<TextView?>(R.id.tv_click_retry)
                retryView?.setOnClickListener(
                    RetryInflateClickListener(
                        this,
                        stateType
                    )
                )
            }
        }
    }
}
