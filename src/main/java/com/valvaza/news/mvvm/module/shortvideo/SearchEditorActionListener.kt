/*
 * Turns the keyboard's search action into a click on the fragment's search button, so both paths
 * run the same handler.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.valvaza.news.R

class SearchEditorActionListener(private val fragment: ShortVideoHomeTabFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.requireView().findViewById<TextView>(R.id.tv_search).performClick()
            // Returning true consumes the search action. Any other action returns false and keeps
            // its default handling.
            return true
        }
        return false
    }
}
