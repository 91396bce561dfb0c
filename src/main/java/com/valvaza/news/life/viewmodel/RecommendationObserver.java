/*
 * Publishes recommendations and their LoadState into LifeViewModel, and keeps a cached copy under
 * life_recommendation_json_cache.
 */
package com.valvaza.news.life.viewmodel;

import app.arch.state.LoadState;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlife.entity.LifeRecommendation;

import java.util.List;

class RecommendationObserver extends BaseObserver<BaseBean<List<LifeRecommendation>>> {
    final LifeViewModel viewModel;
    /**
     * True from loadRecommendations and false from refreshRecommendations. Only true falls back to
     * the cache when the request errors.
     */
    final boolean useCacheOnError;

    RecommendationObserver(LifeViewModel viewModel, boolean useCacheOnError) {
        this.viewModel = viewModel;
        this.useCacheOnError = useCacheOnError;
    }

    @Override
    public void onNext(BaseBean<List<LifeRecommendation>> listBaseBean) {
        if (listBaseBean.getResult() != null) {
            // FINISH is set before the list, and each non-null result overwrites the cache.
            viewModel.recommendState.setValue(LoadState.FINISH);
            viewModel.recommendations.setValue(listBaseBean.getResult());
            //save cache json
            viewModel.cacheManager
                    .saveCacheToSP("life_recommendation_json_cache", listBaseBean.getResult(), true);
        } else {
            // A null result gives FAILED and, unlike a request error, never reads the cache.
            viewModel.recommendState.setValue(LoadState.FAILED);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (useCacheOnError) {
            // The cache is read only on the initial load path. A cached list is published before
            // FINISH, which is the reverse of the order in onNext, and a missing cache gives
            // FAILED.
            List cachedRecommendations = (List) viewModel.cacheManager
                    .getCacheFromSP("life_recommendation_json_cache", LifeRecommendation.class, List.class, true);
            if (cachedRecommendations != null) {
                viewModel.recommendations.setValue(cachedRecommendations);
                viewModel.recommendState.setValue(LoadState.FINISH);
            } else {
                viewModel.recommendState.setValue(LoadState.FAILED);
            }
        } else {
            // Refresh errors skip the cache, so the previously shown list stays and only the state
            // changes.
            viewModel.recommendState.setValue(LoadState.FAILED);
        }
    }
}
