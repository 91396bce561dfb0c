/*
 * On state 1 the RecommendChannelBean goes to showRecommendChannels. Other states and errors leave
 * the view uncalled, and errors are printed.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.RecommendChannelBean;

class RecommendChannelObserver extends BaseObserver<BaseBean<RecommendChannelBean>> {
    final ChannelPresenter presenter;

    RecommendChannelObserver(ChannelPresenter p){
        presenter = p;
    }

    @Override
    public void onNext(BaseBean<RecommendChannelBean> recommendChannelBeanBaseBean) {
        if (recommendChannelBeanBaseBean.getState() == 1) {
            presenter.view.showRecommendChannels(recommendChannelBeanBaseBean.getResult());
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
