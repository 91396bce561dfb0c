/*
 * Delivers a hot-event page response to HotEventPresenter's view and passes back the position that
 * was given when the request was made.
 */
package com.valvaza.news.hotevent.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mcthotevent.entity.HotEvent;

class HotEventObserver extends BaseObserver<BaseBean<HotEvent>> {
    final HotEventPresenter presenter;
    /**
     * Not used for the request itself; it is only echoed in the view callbacks.
     */
    final int position;

    HotEventObserver(HotEventPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseBean<HotEvent> baseBean) {
        // State 1 shows the result. Any other state, and any error, calls onLoadFailed with the
        // same position.
        if (baseBean.getState() == 1) {
            presenter.view.showHotEvents(position, baseBean.getResult());
        } else {
            presenter.view.onLoadFailed(position);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onLoadFailed(position);
    }

    @Override
    public void onComplete() {

    }
}
