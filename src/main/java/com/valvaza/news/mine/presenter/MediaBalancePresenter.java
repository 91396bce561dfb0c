/*
 * Loads the media balance from the mine Java API and subscribes MediaBalanceSubscriber, which
 * either shows the balance on the view or hides it. Each call starts a new request.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.model.MediaBalanceBean;
import com.valvaza.news.mctmine.view.BalanceView;

import io.reactivex.Observable;

/**
 * 自媒体余额 Presenter
 */
public class MediaBalancePresenter extends BasePresenter<BalanceView> {
    public MediaBalancePresenter(BalanceView view) {
        super(view);
    }

    // 获取自媒体余额
    public void loadMediaBalance() {
        Observable<BaseBean<MediaBalanceBean>> observable = RetrofitManager.getInstance().getMineJavaApi().getMediaBalance();
        subscribe(observable, new MediaBalanceSubscriber(this));
    }
}
