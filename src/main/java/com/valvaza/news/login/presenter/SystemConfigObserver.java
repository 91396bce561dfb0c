/*
 * Copies three switches from the system-configuration response into static flags on SystemConfig,
 * then sends the view to registration.
 */
package com.valvaza.news.login.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.entity.SystemConfig;

class SystemConfigObserver extends BaseObserver<BaseBean<SystemConfig>> {
    final LoginPresenter presenter;

    SystemConfigObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<SystemConfig> baseBean) {
        // With a null result nothing is written and goToRegister is not called, so the flags keep
        // their earlier values.
        if (baseBean.getResult() != null) {
            // Each flag becomes true only when the server value equals SystemConfig.TASK_OPEN, and
            // any other value clears it.
            SystemConfig.TASK_BIND_MOBILE_ACTIVED = baseBean.getResult().getBindMobile() == SystemConfig.TASK_OPEN;
            SystemConfig.TASK_NOVICE_ACTIVED = baseBean.getResult().getNoviceGift() == SystemConfig.TASK_OPEN;
            SystemConfig.TASK_MY_ICON_OPEN = baseBean.getResult().getMyIconOpen() == SystemConfig.TASK_OPEN;
            presenter.view.goToRegister();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
