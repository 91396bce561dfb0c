/*
 * Refresh counterpart of MyChannelLoadObserver. Only a state-1 response reaches
 * showChannelChanges. Other states and errors do not call the view at all, and errors are printed.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.MyChannelBean;

class MyChannelRefreshObserver extends BaseObserver<BaseBean<MyChannelBean>> {
    final ChannelPresenter presenter;

    MyChannelRefreshObserver(ChannelPresenter p) {
        presenter = p;
    }

    @Override
    public void onNext(BaseBean<MyChannelBean> myChannelBeanBaseBean) {
        if (myChannelBeanBaseBean.getState() == 1) {
            presenter.view.showChannelChanges(myChannelBeanBaseBean.getResult());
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
