/*
 * Publishes the life hot recommendation list, made of HotEvent.DataListBean items, into
 * LifeViewModel.hotEvents.
 */
package com.valvaza.news.life.viewmodel;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mcthotevent.entity.HotEvent;

import java.util.ArrayList;
import java.util.List;

class HotEventObserver extends BaseObserver<BaseBean<List<HotEvent.DataListBean>>> {
    final LifeViewModel viewModel;

    HotEventObserver(LifeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseBean<List<HotEvent.DataListBean>> listBaseBean) {
        // Only state 1 publishes. A null or empty result becomes a new empty list so observers get
        // a list rather than null, and other states keep the old value.
        if (listBaseBean.getState() == 1) {
            if (listBaseBean.getResult() != null && !listBaseBean.getResult().isEmpty()) {
                viewModel.hotEvents.setValue(listBaseBean.getResult());
            }
            else{
                viewModel.hotEvents.setValue(new ArrayList<>());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are printed and logged, and hotEvents is not changed.
        e.printStackTrace();
        KLog.e(e);
    }
}
