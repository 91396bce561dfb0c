/*
 * Scrolls the fragment's rv_life list back to position 0 when the bottom tab click event arrives,
 * unless the list is already at the top; the event string itself is ignored.
 */
package com.valvaza.news.mvvm.module.life

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valvaza.news.R
import com.valvaza.news.mctutils.RecyclerViewUtils2

/**
 * 列表回到顶部
 */
internal class ScrollToTopObserver internal constructor(
	private val fragment: LifeTabFragment
) : Observer<String> {
	
	/**
	 * requireView throws if the fragment has no view. scrollToPosition jumps without animation.
	 */
	override fun onChanged(event: String?) {
		if (!RecyclerViewUtils2.isAtTop(fragment.requireView().findViewById<RecyclerView>(R.id.rv_life))) {
			// 不在顶部时滚动到第一项
			fragment.requireView().findViewById<RecyclerView>(R.id.rv_life).scrollToPosition(0)
		}
	}
}
