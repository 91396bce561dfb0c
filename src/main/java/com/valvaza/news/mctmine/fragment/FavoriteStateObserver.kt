/*
 * Maps each load state of the favorites list onto the fragment. First-page states drive the state
 * view and replace the adapter's rows. The MORE states drive the load-more footer and append
 * pages, and they keep an active select-all in force for new rows.
 */
package com.valvaza.news.mctmine.fragment

import android.widget.TextView
import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils as UIUtils
import com.valvaza.news.mvvm.common.data.model.FavoriteShortVideo
import com.valvaza.news.mvvm.common.data.model.HistoryShortVideo

internal class FavoriteStateObserver(private val fragment: ShortVideoFavoriteFragment) : Observer<Resource<List<FavoriteShortVideo>, LoadState>> {
  @Suppress("UNCHECKED_CAST")
  override fun onChanged(it: Resource<List<FavoriteShortVideo>, LoadState>) {
    when(it.state) {
      LoadState.LOADING -> { fragment.currentStateView()?.showLoading() }
      LoadState.EMPTY -> {
         fragment.currentStateView()?.showEmpty()
         fragment.listener?.showEmpty()
       }
      LoadState.FAILED -> { fragment.currentStateView()?.showRetry() }
      LoadState.FINISH -> {
        // showEmpty is sent to the listener here as well as on EMPTY, before the first page
        // replaces the adapter's rows.
        fragment.listener?.showEmpty()
        // setNewData swaps out the whole list; this unchecked cast is what the suppression
        // annotation covers.
        fragment.requireAdapter().setNewData(it.value as List<HistoryShortVideo>?)
        fragment.currentStateView()?.showContent()
      }
      LoadState.FAILED_MORE -> fragment.requireAdapter().loadMoreFail()
      LoadState.FINISH_MORE -> {
        // The footer is reset before the page is appended; a null value appends nothing.
        fragment.requireAdapter().loadMoreComplete()
        it.value?.let { items -> fragment.requireAdapter().addData(items) }

        val selectAll = fragment.view!!.findViewById<TextView>(R.id.tv_select_all)
        // With select-all on, the rows just appended are selected too, and the delete label is
        // refilled with the new selected count.
        if(selectAll.isSelected){
          fragment.requireAdapter().selectAll()

          fragment.view!!.findViewById<TextView>(R.id.tvDelete).text =
            String.format(
              UIUtils.getString(R.string.delete_format),
              fragment.requireAdapter().getSelectedCount()
            )
        }
      }
      // NO_MORE ends paging in the footer; any other state changes nothing.
      LoadState.NO_MORE -> fragment.requireAdapter().loadMoreEnd()
      else -> { }
    }
  }
}
