/*
 * Handles row taps in the favorites fragment. In select mode a tap toggles that row and refreshes
 * the delete button; otherwise it caches the adapter's current rows in the view model and opens
 * the favorite detail screen at the tapped position.
 */
package com.valvaza.news.mctmine.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctmine.activity.FavoriteShortVideoDetailActivity
import com.valvaza.news.mctmine.widget.SmoothCheckBox
import com.valvaza.news.mctutils.AppUtils as UIUtils

internal class ItemClickListener(fragment: ShortVideoFavoriteFragment) : BaseQuickAdapter.OnItemClickListener {

  private val fragment = fragment

  override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
    if(fragment.requireAdapter().isSelectMode()){

      val checkBox = view.findViewById<View>(R.id.checkBox) as SmoothCheckBox
      fragment.requireAdapter().toggleSelect(position)
      val positionList = fragment.requireAdapter().getDelPositions()
      val isEmpty: Boolean = positionList.isEmpty()
      // Same refresh as the check box handler: a disabled plain label in fav_title with no
      // selection, otherwise an enabled count label in the primary colour.
      fragment.view!!.findViewById<TextView>(R.id.tvDelete).isEnabled = !isEmpty
      fragment.view!!.findViewById<TextView>(R.id.tvDelete).text = if(isEmpty){
        UIUtils.getString(R.string.delete)
      }else{
        String.format(UIUtils.getString(R.string.delete_format), fragment.requireAdapter().getSelectedCount())
      }
      val cu = if(isEmpty) R.color.fav_title else R.color.colorPrimary
      fragment.view!!.findViewById<TextView>(R.id.tvDelete).setTextColor(UIUtils.getColor(cu))
    }else{

      // The rows are cached before the activity starts, so the short_video_position extra indexes
      // the same list that was cached here.
      fragment.viewModel.cacheTempList(fragment.requireAdapter().getData())
      val intent = Intent(fragment.activity, FavoriteShortVideoDetailActivity::class.java)
      intent.putExtra("short_video_position", position)
      fragment.startActivity(intent)
    }


  }

}
