/*
 * Builds a LifeBannerAdapter for a finished banner list and binds it to the fragment's banner
 * pager and dots layout; other states are ignored. A tap on a banner opens its target through
 * ActivityNavigator. Once the banners are shown, a delayed what-0 message goes to the fragment's
 * lifecycle handler, which is the message BannerScrollCallback acts on.
 */
package com.valvaza.news.mvvm.module.life

import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mctlife.entity.LifeBannerEntity
import com.valvaza.news.mctutils.ActivityNavigator
import com.valvaza.news.mvvm.module.life.adapter.LifeBannerAdapter

internal class BannerObserver(val fragment: LifeTabFragment) : Observer<Resource<List<LifeBannerEntity>, LoadState>> {

    override fun onChanged(entityResource: Resource<List<LifeBannerEntity>, LoadState>) {
        when (entityResource.state) {
            LoadState.FINISH -> {
                run {
                    // A FINISH result without a list returns from onChanged, so no adapter is
                    // bound.
                    val entityList = entityResource.value ?: return
                    LifeBannerAdapter(entityList, object : LifeBannerAdapter.OnBannerListener {
                        override fun onBannerClick(bean: LifeBannerEntity) {
                            // The non-null assertions throw if the activity, redirect flag or page
                            // type is null; a missing type, news type and id fall back to 1, -1 and -1.
                            ActivityNavigator.navigate(fragment.activity!!,
                                    bean.nativeRedirect!!, bean.url, bean.pageType!!, bean.type ?: 1, bean.newsType ?: -1, bean.newsId ?: -1, bean.title, bean.title, bean.description, bean.thumb, false)
                        }

                        override fun onBannersShown() {
                            // The first scroll comes after 3000 ms. The !! throws if the fragment
                            // has no lifecycle handler.
                            LifeTabFragment.getLifecycleHandler(fragment)!!.sendEmptyMessageDelayed(0, 3000)
                        }
                    }).bindViewPager(LifeTabFragment.getBannerPager(fragment), LifeTabFragment.getDotsLayout(fragment))
                }
            }
            else -> {
            }
        }
    }
}
