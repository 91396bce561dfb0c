/*
 * Presenter base holding a view reference and a lazily created CompositeDisposable for its
 * requests. Requests start through one of two subscribe forms, each running on the io scheduler
 * with results on the main thread. The two-argument form passes the composite to the BaseObserver,
 * while the boolean form wraps the callback in ApiCallObserver for state handling, toasts and
 * logging. detachView clears the view and disposes all requests.
 */
package com.valvaza.news.mctbase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.valvaza.news.mctapi.BaseObserver;

public abstract class BasePresenter<V extends BaseView> {
    public V view;
    /**
     * Null until the first subscribe and again after clearDisposables; each subscribe form
     * recreates it when needed.
     */
    protected CompositeDisposable disposables;

    public BasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        // The view is cleared before disposal, so nothing can reach the detached view through it.
        clearDisposables();
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            // clear disposes every tracked request; nulling the field lets a later subscribe start
            // a fresh composite.
            disposables = null;
        }
    }

    public V getView() {
        return view;
    }

    public <T> void subscribe(Observable<T> observable, BaseObserver<T> callback) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        callback.setCompositeDisposable(disposables);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 用于观察者模式，得到API回调
     */
    public <T> void subscribe(Observable<T> observable, BaseObserver<T> callback, boolean showErrorToast) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // ApiCallObserver adds its subscription to disposables in onSubscribe, which is why the
        // composite is created first.
        ApiCallObserver<T> o = new ApiCallObserver<>(this, callback, showErrorToast, observable);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * The names the presenters use for subscribe(observable, callback).
     */
    public <T> void subscribeAction(Observable<T> observable, BaseObserver<T> callback) {
        subscribe(observable, callback);
    }

    public <T> void subscribeRequest(Observable<T> observable, BaseObserver<T> callback) {
        subscribe(observable, callback);
    }

    public <T> void subscribeLoad(Observable<T> observable, BaseObserver<T> callback) {
        subscribe(observable, callback);
    }

    public <T> void submit(Observable<T> observable, BaseObserver<T> callback) {
        subscribe(observable, callback);
    }

    public <T> void load(Observable<T> observable, BaseObserver<T> callback) {
        subscribe(observable, callback);
    }

    public <T> void request(Observable<T> observable, BaseObserver<T> callback) {
        subscribe(observable, callback);
    }

    public <T> void addSubscription(Observable<T> observable, BaseObserver<T> callback) {
        subscribe(observable, callback);
    }

    /**
     * The flag allows ApiCallObserver's generic network-error toast; subscribeQuietly passes false
     * to suppress it.
     */
    public <T> void subscribeWithToast(Observable<T> observable, BaseObserver<T> callback) {
        this.subscribe(observable, callback, true);
    }

    public <T> void subscribeQuietly(Observable<T> observable, BaseObserver<T> callback) {
        this.subscribe(observable, callback, false);
    }

}
