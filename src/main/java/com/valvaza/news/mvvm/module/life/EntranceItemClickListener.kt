/*
 * Shows the life page for the tapped item's link, looked up by position in the LifeHomeAdapter's
 * data list.
 */
package com.valvaza.news.mvvm.module.life

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class EntranceItemClickListener(private val fragment: LifeTabFragment) : BaseQuickAdapter.OnSingleItemChildClickListener() {

    override fun onClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        LifeTabFragment.showLifeFragment(fragment, LifeTabFragment.getLifeHomeAdapter(fragment).data[position].link)
    }
}
