/*
 * Retry on the error state requests the first page again, without load-more.
 */
package com.valvaza.news.mctmine.fragment

import com.github.nukc.stateview.StateView

internal class RetryClickListener2(
    private val fragment: ShortVideoHistoryFragment
) : StateView.OnRetryClickListener {
    override fun onRetryClick() {
        fragment.loadData(false, -1)
    }
}
