/*
 * Shows the fetched user profile on UserInfoPresenter's view, or passes that view an error
 * message: the server's own text for an unsuccessful reply, or an empty string for a transport
 * error.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserInforBean;

class UserInfoSubscriber extends BaseObserver<BaseBean<UserInforBean>> {
    final UserInfoPresenter presenter;

    UserInfoSubscriber(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<UserInforBean> result) {
        if (result.isSuccess()) {
            presenter.view.showUserInfo(result.getResult());
        } else {
            presenter.view.showUserInfoError(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showUserInfoError("");
    }

    @Override
    public void onComplete() {

    }
}
