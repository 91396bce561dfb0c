/*
 * When the view model reports a finished deletion (true), removes the selected favorites, leaves
 * select mode, resets the delete bar and reloads the first page. False or null emissions do
 * nothing.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.event.EventTracker
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils

/**
 * 删除事件
 */
internal class EditModeExitObserver(private val host: ShortVideoFavoriteFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        if (t == true){
            with(host){
                // The ids are read before deleteSelected, so the logged list still contains the
                // rows being removed.
                EventTracker.AnalyticsLogger.log("reload_short_video_tab_list_favorite", adapter.getNewsIds())
                adapter.deleteSelected()

                //重置按钮
                requireView().findViewById<TextView>(R.id.tvDelete).text = AppUtils.getString(R.string.delete)

                requireView().findViewById<RelativeLayout>(R.id.rlDelete).visibility = View.GONE
                adapter.setSelectMode(false)

                // Cleared only after select mode is off, so the next edit session starts with no
                // leftover positions.
                adapter.getDelPositions().clear()

                listener?.hideLoading()
                //刚把数据删空，显示没有进行编辑
                if (adapter.data.isEmpty()) {
                    currentStateView()?.showEmpty()
                    listener?.showLoading()
                }

                // The -1 cursor asks for the first page again, even right after the list was
                // emptied.
                loadData(false, -1)
            }
        }

    }
}
