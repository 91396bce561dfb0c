/*
 * pageType is the value passed to loadDynamicByType: 0 is handled as a first page and any other
 * value as a later page. A successful non-empty list goes to showRefreshedDynamics for 0 and to
 * appendDynamics otherwise. A successful but null or empty list calls showLoading for 0 and
 * showRefreshError otherwise. A non-1 state or an error calls showLoadMoreEnd for 0 and
 * showLoadError otherwise.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;

class DynamicTypeObserver extends BaseObserver<BaseBean<UserDynamicBean>> {
    final DynamicPresenter presenter;
    final int pageType;
    DynamicTypeObserver(DynamicPresenter p,int pt) {
        presenter=p;
        pageType = pt;
    }

    @Override
    public void onNext(BaseBean<UserDynamicBean> beanBaseBean) {
        if (beanBaseBean.getState() == 1) {
            // A null list is handled the same as an empty one, so neither is ever passed to the
            // view.
            if (beanBaseBean.getResult().getDynamic_list() == null
                    || beanBaseBean.getResult().getDynamic_list().isEmpty()) {
                if (pageType == 0) {
                    presenter.view.showLoading();
                } else {
                    presenter.view.showRefreshError();
                }
            } else {
                if (pageType == 0) {
                    presenter.view.showRefreshedDynamics(beanBaseBean.getResult().getDynamic_list());
                } else {
                    presenter.view.appendDynamics(beanBaseBean.getResult().getDynamic_list());
                }
            }
        } else {
            if (pageType == 0) {
                presenter.view.showLoadMoreEnd();
            } else {
                presenter.view.showLoadError();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (pageType == 0) {
            presenter.view.showLoadMoreEnd();
        } else {
            presenter.view.showLoadError();
        }
    }

    @Override
    public void onComplete() {

    }
}
