/*
 * Receives the ad-icon list requested by MinePresenter.loadAdIcons and routes it to the mine page
 * view. A BaseBean that reports success has its icon list shown, while an unsuccessful bean or a
 * stream error hides the mine page loading state instead.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.AdIconEntity;

import java.util.List;

class AdIconSubscriber extends BaseObserver<BaseBean<List<AdIconEntity>>> {

    final MinePresenter presenter;

    AdIconSubscriber(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideMinePageLoading();
    }

    @Override
    public void onNext(BaseBean<List<AdIconEntity>> result) {
        if (result.isSuccess()) {
            presenter.view.showAdIcons(result.getResult());
        } else {
            presenter.view.hideMinePageLoading();
        }
    }

}
