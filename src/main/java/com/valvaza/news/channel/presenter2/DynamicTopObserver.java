/*
 * On state 1 the returned list goes to showTopDynamics. Any other state leaves the view untouched,
 * and errors are only printed.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;

class DynamicTopObserver extends BaseObserver<BaseBean<UserDynamicBean>> {
    final DynamicPresenter presenter;

    DynamicTopObserver(DynamicPresenter p) {
        presenter = p;
    }

    @Override
    public void onNext(BaseBean<UserDynamicBean> beanBaseBean) {
        if (beanBaseBean.getState() == 1) {
            presenter.view.showTopDynamics(beanBaseBean.getResult().getDynamic_list());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
