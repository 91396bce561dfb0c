/*
 * Handles a throttled tap on a banner from LocalBannerAdapter by looking up the entity at its
 * wrapped list index, opening its target through ActivityNavigator, and then recording a tracking
 * event when the banner has a url.
 */
package com.valvaza.news.mvvm.module.life.adapter

import android.view.View
import com.socks.library.KLog
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctbase.widget.ThrottledClickListener
import com.valvaza.news.mctutils.ActivityNavigator

internal class JumpClickListener(private val adapter: LocalBannerAdapter, private val realPosition: Int) : ThrottledClickListener() {
    override fun onThrottledClick(v: View?) {
        val entity = adapter.banners[realPosition]
        try {
            // Banners whose type is 3 do nothing when tapped.
            if (entity.type == 3) {
                return
            }
            // A null nativeRedirect or pageType throws here, and the catch below logs it, so
            // neither navigation nor tracking happens.
            ActivityNavigator.navigate(adapter.context, entity.nativeRedirect!!, entity.url, entity.pageType!!, entity.type,
                    entity.getNewsType(), entity.newsId, entity.title, entity.title, entity.description, entity.thumb,false)
            if (entity.url.isNotEmpty()) {
                //埋点
                BehaviourManager.getInstance().behaviour.initData(1, "生活", "banner=" + entity.url)
                BehaviourManager.getInstance().behaviour.postBehaviour(adapter.context)
            }
        } catch (e: Exception) {
            KLog.e(e)
        }
    }
}
