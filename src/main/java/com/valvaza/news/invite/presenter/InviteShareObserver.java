package com.valvaza.news.invite.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctinvite.entity.InviteFriendShare;

class InviteShareObserver extends BaseObserver<BaseBean<InviteFriendShare>> {
    final InviteFriendPresenter presenter;

    InviteShareObserver(InviteFriendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<InviteFriendShare> bean) {
        if (presenter.view == null) return;
        if (bean.getState() == 1 && bean.getResult() != null) {
            presenter.view.showShareDialog(bean.getResult());
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.hideLoading();
    }
}
