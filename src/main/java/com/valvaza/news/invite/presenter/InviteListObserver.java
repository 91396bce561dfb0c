package com.valvaza.news.invite.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctinvite.entity.InviteFriendList;

class InviteListObserver extends BaseObserver<BaseBean<InviteFriendList>> {
    final InviteFriendPresenter presenter;
    final int type;

    InviteListObserver(InviteFriendPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onNext(BaseBean<InviteFriendList> bean) {
        if (presenter.view == null) return;
        if (bean.getState() == 1 && bean.getResult() != null && bean.getResult().getList() != null) {
            presenter.view.showInviteList(type, bean.getResult());
        } else {
            presenter.view.showListError();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.showListError();
    }
}
