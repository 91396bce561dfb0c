/*
 * Handles the reply to TagPresenter.saveTags. On state 1 the client message goes to the view's
 * onError method and showCategoryEmpty is called. Any other state, a stream error, and completion
 * each call hideLoading2, so a failed state followed by completion calls it twice.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.CategoryUserTag;

import java.util.List;

class SaveTagsSubscriber extends BaseObserver<BaseBean<String>> {

    final TagPresenter presenter;

    SaveTagsSubscriber(TagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading2();
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading2();
    }

    @Override
    public void onNext(BaseBean<String> listBaseBean) {
        if (listBaseBean.getState() == 1) {
            // 保存成功
            presenter.view.onError(listBaseBean.getClient_msg());
            presenter.view.showCategoryEmpty();
        } else {
            // 保存失败
            presenter.view.hideLoading2();
        }
    }

}
