/*
 * Opens the search screen from the short-video list, passing two empty strings and the value 8.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.valvaza.news.mctsearch.activity.SearchActivity

class SearchClickListener2(private val fragment: ShortVideoListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        SearchActivity.start(fragment.activity, "", "", 8)
    }
}
