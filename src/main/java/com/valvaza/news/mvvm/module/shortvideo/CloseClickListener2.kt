/*
 * Shows the feedback dialog when the close icon on a short-video list item is tapped, passing the
 * view model's report reasons and the item's position.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R

class CloseClickListener2(private val fragment: ShortVideoFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Taps on other child views are ignored; the dialog is shown only when report reasons have
        // been loaded, so a null list shows nothing.
        if (view.id == R.id.iv_close) {
            fragment.viewModel.reportReasons?.let {
                FeedbackDialog.newInstance(it, position).show(fragment.childFragmentManager)
            }
        }
    }
}
