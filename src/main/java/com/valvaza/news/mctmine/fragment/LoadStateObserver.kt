/*
 * Drives the history screen from each load Resource. First-page states switch the StateView
 * between loading, retry, empty and content. The *_MORE states drive the adapter's load-more
 * footer and append rows. A null resource or null state does nothing, and unlisted states are
 * ignored.
 */
package com.valvaza.news.mctmine.fragment

import android.widget.TextView
import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.R
import com.valvaza.news.mvvm.common.data.model.HistoryShortVideo
import com.valvaza.news.mctutils.AppUtils

internal class LoadStateObserver(private val host:ShortVideoHistoryFragment) : Observer<Resource<List<HistoryShortVideo>, LoadState>>{
    override fun onChanged(t: Resource<List<HistoryShortVideo>, LoadState>?) {
        with (host){
            t?.state?.let {
                when(it) {
                    LoadState.LOADING -> {
                        stateView?.showLoading()
                    }
                    LoadState.FAILED -> {
                        stateView?.showRetry()
                    }
                    LoadState.EMPTY -> {
                        stateView?.showEmpty()
                        getListener()?.showLoading()
                    }
                    LoadState.FINISH -> {
                        getListener()?.showError()
                        // FINISH replaces the whole list with t.value, so a refresh drops rows
                        // from earlier pages.
                        getHistoryAdapter().setNewData(t.value)
                        stateView?.showContent()
                    }
                    LoadState.FAILED_MORE -> {
                        getHistoryAdapter().loadMoreFail()
                    }
                    LoadState.FINISH_MORE -> {
                        getHistoryAdapter().loadMoreComplete()
                        // A null value on FINISH_MORE only completes the footer and adds no rows.
                        t.value?.also { listAdd ->
                            getHistoryAdapter().addData(listAdd)
                        }

                        // While select-all is active, selecting again also covers the rows just
                        // appended. The delete label is then refilled through delete_format with
                        // the new getSelectedCount.
                        if (requireView().findViewById<TextView>(R.id.tv_select_all).isSelected) {
                            getHistoryAdapter().selectAll()
                            requireView().findViewById<TextView>(R.id.tvDelete).text = AppUtils.getString(R.string.delete_format).format(getHistoryAdapter().getSelectedCount())
                        }
                    }
                    // NO_MORE ends the load-more footer, so the adapter stops asking for further
                    // pages.
                    LoadState.NO_MORE -> getHistoryAdapter().loadMoreEnd()

                    else -> {

                    }
                }
            }

        }

    }
}
