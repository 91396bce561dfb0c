/*
 * Turns the keyboard search action in the search box into a click on the search button, so both
 * paths share one handler.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.valvaza.news.R

class SearchEditorActionListener2(private val activity: ShortVideoDetailActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.findViewById<TextView>(R.id.tv_search).performClick()
            // Returning true consumes the action. Any other action returns false, so the default
            // handling still runs.
            return true
        }
        return false
    }
}
