package com.valvaza.news.translate.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class TranslateTextObserver extends BaseObserver<BaseBean<String>> {
    final TranslatePresenter presenter;
    final String sourceText;

    TranslateTextObserver(TranslatePresenter presenter, String sourceText) {
        this.presenter = presenter;
        this.sourceText = sourceText;
    }

    @Override
    public void onNext(BaseBean<String> bean) {
        if (presenter.view == null) return;
        if (bean.getState() == 1) {
            presenter.view.onTranslated(sourceText, bean.getResult());
        } else {
            presenter.view.onTranslateError(bean.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.onTranslateError(e.getMessage());
    }
}
