/*
 * Reloads the first favorites page (cursor -1) when the empty view is clicked.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View

internal class EmptyClickListener(private val host:ShortVideoFavoriteFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        host.loadData(false, -1)
    }

}
