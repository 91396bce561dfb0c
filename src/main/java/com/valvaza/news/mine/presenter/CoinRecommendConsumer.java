/*
 * Success handler for MinePresenter.loadCoinRecommend: when the BaseBean reports success it shows
 * the mine page loading state, and an unsuccessful bean is ignored without any view call.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.functions.Consumer;

class CoinRecommendConsumer implements Consumer<BaseBean<String>> {

    final MinePresenter presenter;

    CoinRecommendConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseBean<String> result) {
        if (result.isSuccess()) {
            presenter.view.showMinePageLoading();
        }
    }

}
