/*
 * Starts a search with the trimmed text of the tab's search box; the fragment's view must already
 * exist, or the lookup throws.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import android.widget.EditText
import com.valvaza.news.R
import com.valvaza.news.mctsearch.activity.SearchActivity

class SearchClickListener(private val fragment: ShortVideoHomeTabFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity

        val et = fragment.view!!.findViewById<EditText>(R.id.et_search)
        val input = et.text.toString().trim()

        SearchActivity.start(activity, input, "", 8)
    }

}
