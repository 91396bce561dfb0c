/*
 * On state 1 the MyChannelBean goes to showMyChannels. Any other state, or an error, calls
 * showChannelEmpty, so each response or error ends in exactly one of the two calls.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.MyChannelBean;

class MyChannelLoadObserver extends BaseObserver<BaseBean<MyChannelBean>> {
    final ChannelPresenter presenter;

    MyChannelLoadObserver(ChannelPresenter p){
        presenter =p;
    }
    @Override
    public void onNext(BaseBean<MyChannelBean> bean) {
        if (bean.getState() == 1) {
            presenter.view.showMyChannels(bean.getResult());
        } else {
            presenter.view.showChannelEmpty();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showChannelEmpty();
    }

    @Override
    public void onComplete() {

    }
}
