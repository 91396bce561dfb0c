package com.valvaza.news.translate.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class SpeechObserver extends BaseObserver<BaseBean<String>> {
    final TranslatePresenter presenter;

    SpeechObserver(TranslatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> bean) {
        if (presenter.view == null) return;
        if (bean.getState() == 1 && bean.getResult() != null) {
            presenter.view.onSpeechRecognized(bean.getResult());
        } else {
            presenter.view.onSpeechError(bean.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.onSpeechError(e.getMessage());
    }
}
