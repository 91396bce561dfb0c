/*
 * Handles taps on child views inside search result items. Only the close icon reacts, by opening a
 * feedback dialog for that item's position.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R

class ItemChildClickListener(private val fragment: SearchShortVideoTabFragment) :
    BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

        when (view.id) {
            R.id.iv_close -> {
                // If the view model has no reportReasons, the tap is ignored and no dialog opens.
                fragment.viewModel.reportReasons?.let { reportReason ->
                    FeedbackDialog.newInstance(reportReason, position).show(fragment.childFragmentManager)
                }
            }
        }
    }
}
