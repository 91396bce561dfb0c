package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;

import java.util.List;

/** Subscriber for VideoPresenter.uploadVideoFile(). */
class VideoUploadSubscriber extends BaseObserver<BaseBean<List<UploadResultEntity>>> {
    final VideoPresenter presenter;

    VideoUploadSubscriber(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<List<UploadResultEntity>> result) {
        if (result.getState() == 1 && result.getResult() != null && !result.getResult().isEmpty()) {
            presenter.view.showUploadResults(result.getResult());
        } else {
            presenter.view.showUploadFailure(new IllegalStateException(result.getClient_msg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showUploadFailure(e);
    }

    @Override
    public void onComplete() {

    }
}
