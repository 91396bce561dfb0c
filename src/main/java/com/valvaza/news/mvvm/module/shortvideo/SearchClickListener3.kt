/*
 * Opens the search screen with the trimmed text from the detail activity's search box.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import android.widget.EditText
import com.valvaza.news.R
import com.valvaza.news.mctsearch.activity.SearchActivity

class SearchClickListener3(private val activity: ShortVideoDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The field is looked up on every click, so the current text is read each time.
        val editText = activity.findViewById<EditText>(R.id.et_search)
        val key = editText.text.toString()
        SearchActivity.start(activity, key.trim(), "", 8)
    }
}
