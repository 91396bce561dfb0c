/*
 * Opens an entrance card's target when it is tapped. A link pointing at the fixed portal host is
 * first rewritten to the configured H5 base URL.
 */
package com.valvaza.news.mvvm.module.life

import com.valvaza.news.mctbase.UrlManager
import com.valvaza.news.mctutils.ActivityNavigator
import com.valvaza.news.mvvm.common.data.model.EntranceCard
import com.valvaza.news.mvvm.module.life.adapter.LifeHomeAdapter

class EntranceClickHandler(private val fragment: LifeTabFragment) : LifeHomeAdapter.OnSingleItemChildClickListener() {

    override fun onItemClick(entrance: EntranceCard.Entrance) {
        var aimUrl = entrance.link
        if (aimUrl != null && aimUrl.contains("http://portal.example:818")) {

            val h5Url = UrlManager.getInstance().h5Url

            aimUrl = aimUrl.replace("http://portal.example:818", h5Url, false)
            entrance.link = aimUrl
        }
        ActivityNavigator.navigate(fragment.activity, entrance.nativeRedirect, entrance.link, entrance.pageType ?: 0
                , entrance.type ?: 1, entrance.newsType ?: -1, entrance.newsId ?: -1, "", "", "", "", false)
    }
}
