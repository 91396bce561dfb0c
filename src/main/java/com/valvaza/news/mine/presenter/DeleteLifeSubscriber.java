package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.view.UserLifeView;

/**
 * Handles the reply to deleting one life item; position identifies the affected row.
 */
class DeleteLifeSubscriber extends BaseObserver<BaseBean<String>> {

    final LifePresenter presenter;
    final int position;

    DeleteLifeSubscriber(LifePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        ((UserLifeView) presenter.view).showLifeEmpty();
    }

    @Override
    public void onNext(BaseBean<String> stringBaseBean) {
        // On state 1, the server result and the position go to showLifeItem; other states and
        // errors show the empty state.
        if (stringBaseBean.getState() == 1) {
            ((UserLifeView) presenter.view).showLifeItem(stringBaseBean.getResult(), position);
        } else {
            ((UserLifeView) presenter.view).showLifeEmpty();
        }
    }

    @Override
    public void onComplete() {
    }

}
