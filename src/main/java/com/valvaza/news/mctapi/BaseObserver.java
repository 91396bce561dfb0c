/*
 * RxJava observer base that keeps its subscription so a caller can cancel the request, leaving
 * onNext and onError to subclasses. onSubscribe stores the latest Disposable for dispose() and
 * also adds it to the CompositeDisposable, but only if setCompositeDisposable was called before
 * subscribing.
 */
package com.valvaza.news.mctapi;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private CompositeDisposable compositeDisposable;
    private Disposable disposable;

    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        //仅保存新的d方便dispose(),也被加入compositeDisposable，避免内存泄露
        this.disposable = d;
        if (compositeDisposable != null) {
            compositeDisposable.add(d);
        }
    }

    /**
     * 取消请求
     */
    public void dispose(){
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            //compositeDisposable 并没移除，就不做处理
        }
    }

    @Override
    public void onComplete() {

    }
}
