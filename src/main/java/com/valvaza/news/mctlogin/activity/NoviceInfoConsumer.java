/*
 * Stores the novice info from a response on the login activity only when the response state is 1;
 * any other state leaves the previous noviceInfo unchanged.
 */
package com.valvaza.news.mctlogin.activity;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.NoviceInfoBean;

import io.reactivex.functions.Consumer;

class NoviceInfoConsumer implements Consumer<BaseBean<NoviceInfoBean>> {
    final LoginActivity activity;
    NoviceInfoConsumer(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void accept(BaseBean<NoviceInfoBean> baseBean) {
        if (baseBean.getState() == 1) {
            activity.noviceInfo = baseBean.getResult();
        }
    }
}
