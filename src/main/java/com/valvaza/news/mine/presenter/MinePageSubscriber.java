package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.MinePageEntity;
import com.valvaza.news.mctmine.view.MinePageView;

/**
 * Unlike most subscribers here, success is tested with isSuccess() rather than state 1.
 */
class MinePageSubscriber extends BaseObserver<BaseBean<MinePageEntity>> {

    final MinePresenter presenter;

    MinePageSubscriber(MinePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * An error and an unsuccessful reply both lead to showMinePageError.
     */
    @Override
    public void onError(Throwable e) {
        ((MinePageView) presenter.view).showMinePageError();
    }

    @Override
    public void onNext(BaseBean<MinePageEntity> minePageEntityBaseBean) {
        if (minePageEntityBaseBean.isSuccess()) {
            ((MinePageView) presenter.view).showMinePage(minePageEntityBaseBean.getResult());
        } else {
            ((MinePageView) presenter.view).showMinePageError();
        }
    }

}
