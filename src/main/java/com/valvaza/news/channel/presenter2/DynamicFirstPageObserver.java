/*
 * Handles the first dynamic page. showNoDynamic is called before the state is checked, so it runs
 * for every response. On state 1 the returned list then goes to showUserDynamics. Errors are
 * logged through KLog and also end in showNoDynamic.
 */
package com.valvaza.news.channel.presenter2;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;

class DynamicFirstPageObserver extends BaseObserver<BaseBean<UserDynamicBean>> {
    final DynamicPresenter presenter;

    DynamicFirstPageObserver(DynamicPresenter p) {
        presenter = p;
    }

    @Override
    public void onNext(BaseBean<UserDynamicBean> userDynamicBeanBaseBean) {
        presenter.view.showNoDynamic();
        if (userDynamicBeanBaseBean.getState() == 1) {
            presenter.view.showUserDynamics(userDynamicBeanBaseBean.getResult().getDynamic_list());
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        presenter.view.showNoDynamic();
    }

    @Override
    public void onComplete() {

    }
}
