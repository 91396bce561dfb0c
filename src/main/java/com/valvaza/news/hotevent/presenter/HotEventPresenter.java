/*
 * Requests one page of the promotional list through RetrofitManager. It tells the view that
 * loading has started for a position, then registers a HotEventObserver that reports the outcome
 * for that position.
 */
package com.valvaza.news.hotevent.presenter;

import com.valvaza.news.hotevent.view.HotEventView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mcthotevent.entity.HotEvent;

import io.reactivex.Observable;

public class HotEventPresenter extends BasePresenter<HotEventView> {
    public HotEventPresenter(HotEventView mView) {
        super(mView);
    }

    /**
     * Only mPage is sent to getPromotionalList; position just travels to the view callbacks.
     */
    public void loadHotEvents(int position, int mPage) {
        Observable<BaseBean<HotEvent>> observable = RetrofitManager
                .getInstance()
                .getHotEventApi()
                .getPromotionalList(mPage);
        view.showLoading(position);
        addSubscription(observable, new HotEventObserver(this, position));
    }
}
