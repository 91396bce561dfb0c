package com.valvaza.news.invite.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctinvite.entity.InviteFriendDays;

class InviteDaysObserver extends BaseObserver<BaseBean<InviteFriendDays>> {
    final InviteFriendPresenter presenter;

    InviteDaysObserver(InviteFriendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<InviteFriendDays> bean) {
        if (presenter.view == null) return;
        if (bean.getState() == 1 && bean.getResult() != null) {
            presenter.view.showInviteDays(bean.getResult());
        } else {
            presenter.view.showDaysError();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.showDaysError();
    }
}
