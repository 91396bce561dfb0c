package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.view.MinePageView;

import io.reactivex.functions.Consumer;

class CoinRecommendConsumer implements Consumer<BaseBean<String>> {

    final MinePresenter presenter;

    CoinRecommendConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only a successful reply triggers showMinePageLoading; anything else is silently ignored.
     */
    @Override
    public void accept(BaseBean<String> result) {
        if (result.isSuccess()) {
            ((MinePageView) presenter.view).showMinePageLoading();
        }
    }

}
