package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.VersionBean;

/** Subscriber for VersionPresenter.checkVersion(). */
class VersionSubscriber extends BaseObserver<BaseBean<VersionBean>> {
    final VersionPresenter presenter;

    VersionSubscriber(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<VersionBean> result) {
        if (result.getState() == 1 && result.getResult() != null) {
            presenter.view.showVersion(result.getResult());
        } else {
            presenter.view.showVersionError(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showVersionError("");
    }

    @Override
    public void onComplete() {

    }
}
