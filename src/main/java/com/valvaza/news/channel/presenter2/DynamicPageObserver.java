/*
 * Handles one page from loadDynamicPage, split by isRefresh. On a refresh, success passes the
 * whole list to showUserDynamics, even when it is null or empty, and failure calls
 * showLoadMoreEnd. On a load-more, a non-empty list is appended and its size is reported through
 * showCommentCount. An empty list, a non-1 state or an error reports -1 instead.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;

class DynamicPageObserver extends BaseObserver<BaseBean<UserDynamicBean>> {
    final DynamicPresenter presenter;
    final boolean isRefresh;
    DynamicPageObserver(DynamicPresenter p,boolean r) {
        presenter = p;
        isRefresh = r;
    }

    @Override
    public void onNext(BaseBean<UserDynamicBean> beanBaseBean) {
        if (beanBaseBean.getState() == 1) {
            if (isRefresh) {
                presenter.view.showUserDynamics(beanBaseBean.getResult().getDynamic_list());
            } else {
                // For example, 10 returned items call showMoreDynamics and then
                // showCommentCount(10).
                if (beanBaseBean.getResult().getDynamic_list() != null
                        && !beanBaseBean.getResult().getDynamic_list().isEmpty()) {
                    presenter.view.showMoreDynamics(beanBaseBean.getResult().getDynamic_list());
                    presenter.view.showCommentCount(beanBaseBean.getResult().getDynamic_list().size());
                } else {
                    // -1 is the value the view receives when a load-more brings nothing or fails.
                    presenter.view.showCommentCount(-1);
                }
            }
        } else {
            if (isRefresh) {
                presenter.view.showLoadMoreEnd();
            } else {
                presenter.view.showCommentCount(-1);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (isRefresh) {
            presenter.view.showLoadMoreEnd();
        } else {
            presenter.view.showCommentCount(-1);
        }
    }

    @Override
    public void onComplete() {

    }
}
