/*
 * Handles HomePresenter.loadNoviceInfo's response, and every outcome ends in exactly one
 * loadWaterFestival call with autoOpen true. forceShow is false only when a first banner entry was
 * shown; a failed state, an empty or null list, a null first entry, or an error all pass true.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;

import java.util.List;

class NoviceInfoCallback extends BaseObserver<BaseBean<List<LifeBannerEntity>>> {

    final HomePresenter presenter;

    NoviceInfoCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<List<LifeBannerEntity>> value) {
        if (value.getState() == 1) {
            // Only the first entry is shown; for example, a three-item list shows item 0 and
            // ignores the rest.
            if (value.getResult() != null && !value.getResult().isEmpty() && value.getResult().get(0) != null) {
                presenter.view.showLifeBanner(value.getResult().get(0));
                presenter.loadWaterFestival(true, false);
            } else {
                presenter.loadWaterFestival(true, true);
            }
        } else {
            presenter.loadWaterFestival(true, true);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.loadWaterFestival(true, true);
    }
}
