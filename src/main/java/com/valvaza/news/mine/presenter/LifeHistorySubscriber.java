/*
 * Handles one history page fetched by HistoryPresenter.loadLifeHistory. The position given at
 * construction travels with every reply: on state 1 the view gets it with the page entity through
 * showHistoryItem, and on any other state or a stream error it gets only the position through
 * showHistoryCount. Completion does nothing.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.LifeHistoryEntity;

class LifeHistorySubscriber extends BaseObserver<BaseBean<LifeHistoryEntity>> {

    final HistoryPresenter presenter;
    final int position;

    LifeHistorySubscriber(HistoryPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showHistoryCount(position);
    }

    @Override
    public void onNext(BaseBean<LifeHistoryEntity> lifeHistoryEntityBaseBean) {
        if (lifeHistoryEntityBaseBean.getState() == 1) {
            presenter.view.showHistoryItem(position, lifeHistoryEntityBaseBean.getResult());
        } else {
            presenter.view.showHistoryCount(position);
        }
    }

    @Override
    public void onComplete() {
    }

}
