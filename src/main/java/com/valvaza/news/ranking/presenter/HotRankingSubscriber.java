/*
 * Receives the hot-ranking response started by RankingPresenter.loadHotRanking and passes the list
 * to the view when state is 1. Any other state, or any error, ends in showError, and completion
 * does nothing.
 */
package com.valvaza.news.ranking.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctranking.bean.RankingBean;

import java.util.List;

class HotRankingSubscriber extends BaseObserver<BaseBean<List<RankingBean>>> {

    final RankingPresenter presenter;

    HotRankingSubscriber(RankingPresenter rankingPresenter) {
        presenter = rankingPresenter;
    }

    @Override
    public void onNext(BaseBean<List<RankingBean>> baseBean) {
        if (baseBean.getState() == 1) {
            presenter.view.showHotRanking(baseBean.getResult());
        } else {
            presenter.view.showError();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showError();
    }

    @Override
    public void onComplete() {
    }
}
