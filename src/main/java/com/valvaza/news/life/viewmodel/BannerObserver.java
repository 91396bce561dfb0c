/*
 * Turns the banner response into the value of LifeViewModel.banners.
 */
package com.valvaza.news.life.viewmodel;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;

import java.util.ArrayList;
import java.util.List;

class BannerObserver extends BaseObserver<BaseBean<List<LifeBannerEntity>>> {
    final LifeViewModel viewModel;

    BannerObserver(LifeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseBean<List<LifeBannerEntity>> listBaseBean) {
        // Only state 1 publishes, and any other state leaves banners as it was. A null or empty
        // result becomes a new empty list, so observers receive a list rather than null.
        if (listBaseBean.getState() == 1) {
            if (listBaseBean.getResult() != null && !listBaseBean.getResult().isEmpty()) {
                viewModel.banners.setValue(listBaseBean.getResult());
            } else {
                viewModel.banners.setValue(new ArrayList<>());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only printed, and banners keeps its previous value.
        e.printStackTrace();
    }
}
