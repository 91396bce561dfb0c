/*
 * Observer for SettingsPresenter.updateFontSize: it prints stream errors and does nothing with the
 * reply or with completion, so this request gives the view no feedback.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class FontSizeSubscriber extends BaseObserver<BaseBean<String>> {

    final SettingsPresenter presenter;

    FontSizeSubscriber(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(BaseBean<String> stringBaseBean) {

    }

    @Override
    public void onComplete() {
    }

}
