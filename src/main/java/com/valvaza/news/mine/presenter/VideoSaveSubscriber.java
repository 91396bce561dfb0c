package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

/** Subscriber for VideoPresenter.saveVideo(): success closes the screen through showUploadStart. */
class VideoSaveSubscriber extends BaseObserver<BaseBean<String>> {
    final VideoPresenter presenter;

    VideoSaveSubscriber(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        presenter.view.finishUpload();
        if (result.getState() == 1) {
            presenter.view.showUploadStart();
        } else {
            AppUtils.showShortToast(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.finishUpload();
        presenter.view.showUploadFailure(e);
    }

    @Override
    public void onComplete() {

    }
}
