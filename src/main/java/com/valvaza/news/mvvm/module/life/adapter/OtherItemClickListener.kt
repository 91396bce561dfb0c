/*
 * Passes the entrance tapped in the grid built by bindOther to the home adapter's
 * onEntranceClickListener, if one is set; otherwise the tap has no effect.
 */
package com.valvaza.news.mvvm.module.life.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class OtherItemClickListener(
    private val lifeHomeAdapter: LifeHomeAdapter,
    private val entranceAdapter: LifeHomeAdapter.LifeEntranceAdapter
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        lifeHomeAdapter.onEntranceClickListener?.onClick(entranceAdapter.data[position])
    }
}
