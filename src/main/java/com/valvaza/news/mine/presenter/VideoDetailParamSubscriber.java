package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.param.ParamVideo;

/** Subscriber for VideoPresenter.loadVideo(): the loaded video fills the form. */
class VideoDetailParamSubscriber extends BaseObserver<BaseBean<ParamVideo>> {
    final VideoPresenter presenter;

    VideoDetailParamSubscriber(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<ParamVideo> result) {
        presenter.view.finishUpload();
        if (result.getState() == 1 && result.getResult() != null) {
            presenter.view.submitVideo(result.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.finishUpload();
    }

    @Override
    public void onComplete() {

    }
}
