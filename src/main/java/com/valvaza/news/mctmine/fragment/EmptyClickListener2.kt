/*
 * Tapping the empty state reloads the first page of history, the same as retry.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View

internal class EmptyClickListener2(
    private val fragment: ShortVideoHistoryFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.loadData(false, -1)
    }
}
