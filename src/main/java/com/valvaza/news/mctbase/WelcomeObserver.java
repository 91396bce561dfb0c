/*
 * Receives the welcome response that ApiCallObserver requests after token states 1701 to 1703. It
 * records its subscription in the presenter's disposables, stores the mission flag and the new
 * token, then reruns the original request straight to the caller's BaseObserver. Errors and
 * completion are ignored, so a failed welcome call leaves the caller with only its earlier
 * onError.
 */
package com.valvaza.news.mctbase;

import com.valvaza.news.mctnews.detail.model.WelcomeBean;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctutils.LikeTaskUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class WelcomeObserver implements Observer<BaseBean<WelcomeBean>> {

    final ApiCallObserver wrapper;

    WelcomeObserver(ApiCallObserver wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Tracking this subscription lets detachView cancel the welcome call too.
        wrapper.view.disposables.add(d);
    }

    @Override
    public void onNext(BaseBean<WelcomeBean> baseBean) {
        // Assumes the response carries a non-null result.
        LikeTaskUtils.enabled = baseBean.getResult().isMission_actived();
        // The token is saved before the original request is subscribed again.
        ApiConfig.saveToken(BaseApplication.getAppContext(), baseBean.getResult().getToken());
        wrapper.observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapper.callback);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
