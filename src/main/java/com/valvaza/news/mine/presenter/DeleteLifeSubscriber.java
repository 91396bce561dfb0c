/*
 * Observes the delete request started by LifePresenter.deleteLife. The list position captured at
 * construction goes back to the view together with the result string on state 1, so the reply is
 * tied to the item it was made for. Any other state, or a stream error, shows the empty life state
 * instead.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class DeleteLifeSubscriber extends BaseObserver<BaseBean<String>> {

    final LifePresenter presenter;
    final int position;

    DeleteLifeSubscriber(LifePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showLifeEmpty();
    }

    @Override
    public void onNext(BaseBean<String> stringBaseBean) {
        if (stringBaseBean.getState() == 1) {
            presenter.view.showLifeItem(stringBaseBean.getResult(), position);
        } else {
            presenter.view.showLifeEmpty();
        }
    }

    @Override
    public void onComplete() {
    }

}
