/*
 * Receives fresh exchange rates for loadMoneyRates. It publishes them only if no cached copy was
 * shown, and saves them to CacheManager in either case.
 */
package com.valvaza.news.life.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlife.entity.MoneyRate;

import java.util.List;

class MoneyRateObserver extends BaseObserver<BaseBean<List<MoneyRate>>> {
    final LifeViewModel viewModel;
    /**
     * The cached list that loadMoneyRates already published, or null if the cache was empty.
     */
    final List cachedRates;
    final MutableLiveData liveData;

    MoneyRateObserver(LifeViewModel viewModel, List cachedRates, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.cachedRates = cachedRates;
        this.liveData = liveData;
    }

    @Override
    public void onNext(BaseBean<List<MoneyRate>> listBaseBean) {
        if (listBaseBean.getResult() != null) {
            // When cached rates are already shown, the fresh list is not posted and only replaces
            // the cache for the next call. So a first launch shows network data, and later
            // launches show the previously saved list.
            if (cachedRates == null)
                liveData.setValue(viewModel.formatRates(listBaseBean.getResult()));
            //save cache json
            viewModel.cacheManager
                    .saveCacheToSP("money_rate_json_cache", listBaseBean.getResult(), true);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors leave both the LiveData and the cache as they were.
        e.printStackTrace();
    }
}
