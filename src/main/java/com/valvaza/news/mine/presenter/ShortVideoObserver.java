package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mvvm.common.data.model.ShortVideo;

/** Subscriber for DynamicPresenter.loadVideoDetail(); userId is handed to the view with the video. */
class ShortVideoObserver extends BaseObserver<BaseBean<ShortVideo>> {
    final DynamicPresenter presenter;
    final String userId;

    ShortVideoObserver(DynamicPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onNext(BaseBean<ShortVideo> result) {
        if (result.isSuccess()) {
            presenter.view.showDynamicVideo(result.getResult(), userId);
        } else {
            presenter.view.showDynamicError(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showDynamicError("");
    }
}
