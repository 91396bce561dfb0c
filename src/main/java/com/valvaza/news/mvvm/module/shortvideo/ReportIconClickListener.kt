/*
 * Opens the feedback dialog when a list item's close icon is tapped, passing the fragment's report
 * reasons and the item position.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R

class ReportIconClickListener(
    private val fragment: ShortVideoListFragment
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (view.id == R.id.iv_close) {
            // If the reasons are still null, the tap does nothing.
            fragment.viewModel.reportReasons?.let {
                FeedbackDialog.newInstance(it, position)
                    .show(fragment.childFragmentManager)
            }
        }
    }
}
