/*
 * Adapts one API request's Observable to a caller's BaseObserver, adding toasts, event logging and
 * recovery around it. onSubscribe adds each subscription to the presenter's disposables. onNext
 * reads the BaseBean state, picks a toast and passes every result on. onError toasts and forwards
 * the error, then acts on the bean state. It can clear login data and notify the view, ask
 * ApiConfig for a new uuid through RetryRequestAction, or clear ApiConfig.token and fetch welcome
 * data through WelcomeObserver. Both helpers read this object's observable and callback to run the
 * request again.
 */
package com.valvaza.news.mctbase;

import android.content.res.Resources;
import android.text.TextUtils;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.ApiException;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DeviceUtils2;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;
import com.wbtech.ums.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class ApiCallObserver<T> implements Observer<T> {
    /**
     * Named view but holds the presenter: its disposables collect subscriptions, and its own view
     * field receives onLoginRequired.
     */
    final BasePresenter view;
    final BaseObserver<T> callback;
    /**
     * Only gates the generic network-error toast; server messages in onError are toasted whatever
     * this is set to.
     */
    final boolean showErrorToast;
    /**
     * Kept so RetryRequestAction and WelcomeObserver can subscribe to the same request again.
     */
    final Observable<T> observable;

    ApiCallObserver(BasePresenter view, BaseObserver<T> callback, boolean showErrorToast, Observable<T> observable) {
        this.view = view;
        this.callback = callback;
        this.showErrorToast = showErrorToast;
        this.observable = observable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        callback.onSubscribe(d);
        // Requires the presenter's composite to be non-null; subscribe(observable, callback, flag)
        // creates it just before building this observer, and detachView later disposes the request
        // through it.
        view.disposables.add(d);
    }

    @Override
    public void onNext(T result) {
        if (result instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) result;
            // States 0 and 1 are logged as success, and state 0 also toasts the server's
            // client_msg first. Every branch below still calls callback.onNext, so a bad state
            // never becomes an error.
            if (baseBean.getState() == 1 || baseBean.getState() == 0) {
                if (baseBean.getState() == 0) {
                    AppUtils.showShortToast(baseBean.getClient_msg());
                    callback.onNext(result);
                    EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), true, callback.toString(), ""));
                } else {
                    callback.onNext(result);
                    EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), true, callback.toString(), ""));
                }
            } else {
                Resources resources = AppUtils.getResources();
                String pkgName = AppUtils.getPackageName();
                // Looks up a string resource named after the state, e.g. state 1005 gives
                // code_1005; a failed lookup returns 0, which selects the client_msg fallback.
                String codeName = "code_" + baseBean.getState();
                int resId = resources.getIdentifier(codeName, "string", pkgName);
                if (resId > 0) {
                    String message = AppUtils.getString(resId);
                    AppUtils.showToastStringRes(resId);
                    callback.onNext(result);
                    EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), false, callback.toString(), message));
                } else {
                    AppUtils.showShortToast(baseBean.getClient_msg());
                    callback.onNext(result);
                    EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), false, callback.toString(), baseBean.getClient_msg()));
                }
            }
        } else {
            // Results that are not a BaseBean pass through untouched and are logged as successful.
            callback.onNext(result);
            EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), true, callback.toString(), ""));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            BaseBean baseBean = ((ApiException) e).getBaseBean();
            if (baseBean != null) {
                // With a server message present, only states 1010, 1302 and 40003 show it; other
                // states with a message show no toast here.
                if (!TextUtils.isEmpty(baseBean.getClient_msg())) {
                    if (baseBean.getState() == 1010 || baseBean.getState() == 1302) {
                        MemberInfo.clearUserInfo();
                        AppUtils.showShortToast(baseBean.getClient_msg());
                    } else if (baseBean.getState() == 40003) {
                        AppUtils.showShortToast(baseBean.getClient_msg());
                    }
                    callback.onError(e);
                    EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), false, callback.toString(), e.getLocalizedMessage()));
                } else {
                    // The generic toast needs both the flag and EventBusHolder reporting active.
                    if (showErrorToast && EventBusHolder.getInstance().isActive())
                        AppUtils.showToastStringRes(R.string.network_service_error);
                    callback.onError(e);
                    EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), false, callback.toString(), AppUtils.getString(R.string.network_service_error)));
                }

                // This second dispatch runs after callback.onError, so the callback has already
                // seen the error before any redelivery or retry. States 1010 and 1302 clear user
                // info here even if the branch above already did.
                if (baseBean.getState() == 1010 || baseBean.getState() == 1302) {
                    MemberInfo.clearUserInfo();
                    if (view.view != null) {
                        view.view.onLoginRequired();
                    }
                } else if (baseBean.getState() == 0) {
                    // The unchecked cast assumes T is the BaseBean type; the callback gets onNext
                    // after it has already received onError.
                    callback.onNext((T) baseBean);
                } else if (baseBean.getState() == 1201 || baseBean.getState() == 1016 || baseBean.getState() == 1202) {
                    // Requests a new uuid; RetryRequestAction then subscribes the stored
                    // observable straight to callback, so the retry bypasses this observer.
                    ApiConfig.requestUuid(new RetryRequestAction(this));
                } else if (baseBean.getState() == 1703 || baseBean.getState() == 1701 || baseBean.getState() == 1702) {
                    // The token is cleared before fetching welcome data; WelcomeObserver saves the
                    // new token and then reruns the original request.
                    ApiConfig.token = "";
                    RetrofitManager.getInstance().getApi()
                            .getWelcome(ApiConfig.registrationId, ApiConfig.loginType, DeviceInfo.getResolution(),
                                    "YOUR_APP_ID", "YOUR_SECRET_KEY",
                                    DeviceUtils2.getDeviceId(BaseApplication.getAppContext()),
                                    AppUtils.getVersionName(BaseApplication.getAppContext()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WelcomeObserver(this));
                }
            } else {
                // An ApiException without a bean logs the generic message but shows no toast.
                callback.onError(e);
                EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), false, callback.toString(), AppUtils.getString(R.string.network_service_error)));
            }
        } else {
            if (showErrorToast && EventBusHolder.getInstance().isActive())
                AppUtils.showToastStringRes(R.string.network_service_error);
            callback.onError(e);
            EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), false, callback.toString(), AppUtils.getString(R.string.network_service_error)));
        }
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

}
