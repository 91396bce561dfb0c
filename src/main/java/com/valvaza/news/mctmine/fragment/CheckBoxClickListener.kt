/*
 * Handles taps on a row's check box in the favorites fragment. It flips that row's selection in
 * the fragment's adapter, then makes the delete button's enabled state, label and colour match the
 * new selection.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils as UIUtils

internal class CheckBoxClickListener(fragment: ShortVideoFavoriteFragment) : BaseQuickAdapter.OnItemChildClickListener {

  private val fragment = fragment

  override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
    when(view.id){
        R.id.checkBox -> {
          fragment.requireAdapter().toggleSelect(position)
          // Whether anything is selected comes from the delete positions, while the number shown
          // in the label comes from getSelectedCount.
          val positionList = fragment.requireAdapter().getDelPositions()
          val isEmpty: Boolean = positionList.isEmpty()
          // With nothing selected, delete is disabled and shows the plain label in the fav_title
          // colour. Otherwise it is enabled and fills delete_format with the selected count in the
          // primary colour.
          fragment.view!!.findViewById<TextView>(R.id.tvDelete).isEnabled = !isEmpty
          fragment.view!!.findViewById<TextView>(R.id.tvDelete).text = if(isEmpty){
            UIUtils.getString(R.string.delete)
          }else{
            String.format(UIUtils.getString(R.string.delete_format), fragment.requireAdapter().getSelectedCount())
          }
          val cu = if(isEmpty) R.color.fav_title else R.color.colorPrimary
          fragment.view!!.findViewById<TextView>(R.id.tvDelete).setTextColor(UIUtils.getColor(cu))
        }
      }
  }

}
