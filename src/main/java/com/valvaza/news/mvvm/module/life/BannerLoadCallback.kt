/*
 * Handles the banner request result for LifeViewModel. On success, each banner either already has
 * its image cached or has it downloaded through the repository, and the list is pushed to
 * bannerLiveData as FINISH once every banner is ready. A failure publishes FAILED instead. The
 * counter is shared by all download callbacks, so only the last one to finish publishes.
 */
package com.valvaza.news.mvvm.module.life

import androidx.core.util.Consumer
import app.net.exception.ApiException
import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import com.valvaza.news.mctlife.entity.LifeBannerEntity
import com.valvaza.news.mvvm.common.data.network.HttpResult
import io.reactivex.disposables.Disposable

class BannerLoadCallback(private val viewModel: LifeViewModel, owner: DisposableOwner) : HttpResult<List<LifeBannerEntity>>(owner) {

    override fun onSuccess(t: List<LifeBannerEntity>) {
        super.onSuccess(t)

        // An empty list publishes nothing, so bannerLiveData keeps its previous value.
        if (t.isNotEmpty()) {
            // Counts banners whose image is ready; the list is published once all of them are.
            var index = 0
            val size = t.size

            for (entity in t) {

                if(entity.isCache) {
                    index++
                    if(index == size) {
                        viewModel.bannerLiveData.value = Resource.success(t, LoadState.FINISH)
                    }
                    continue
                }

                // The variable is declared before the call so that the callback can refer to it
                // and dispose its own download.
                var disposable: Disposable? = null
                disposable = viewModel.repository.downLoadImage(entity.imageUrl, "banner" + entity.id, Consumer {
                    entity.imageUrl = it
                    index++

                    if (index == size) {
                        // Only a download path updates the cache. For example, with 3 banners of
                        // which 2 are cached, the third callback brings index to 3 and stores the
                        // list with the URL that callback supplied.
                        viewModel.repository.updateBannerCache(t)
                        viewModel.bannerLiveData.value = Resource.success(t, LoadState.FINISH)
                    }

                    disposable?.dispose()
                })
            }
        }
    }

    override fun onError(e: ApiException) {
        viewModel.bannerLiveData.value = Resource.failure(LoadState.FAILED)
    }
}
