/*
 * Opens the life page for each non-empty link it receives; null and empty strings are ignored.
 */
package com.valvaza.news.mvvm.module.life

import android.text.TextUtils
import androidx.lifecycle.Observer

internal class LinkObserver(private val fragment: LifeTabFragment) : Observer<String> {

    override fun onChanged(link: String?) {

        if (!TextUtils.isEmpty(link)) {
            LifeTabFragment.showLifeFragment(fragment, link)
        }
    }
}
