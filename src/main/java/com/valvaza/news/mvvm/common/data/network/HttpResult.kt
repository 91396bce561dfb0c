/*
 * Base observer for API calls that turns error codes into user-facing toasts before passing the
 * failure on. Code 0 shows the exception message. Code 1010 also clears the stored member info and
 * opens SMS login in a new task. Any other code is looked up as a string resource named
 * "code_<n>". onBusinessServiceError ends by calling onError for every code, but
 * onNoConnectivityError only shows a toast.
 */
package com.valvaza.news.mvvm.common.data.network

import app.net.observer.ApiObserver
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.R
import com.valvaza.news.ValvazaApplication
import com.valvaza.news.mctlogin.activity.LoginActivity
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.MemberInfo

abstract class HttpResult<T>: ApiObserver<T> {

    constructor(disposableOwner: DisposableOwner) : super(disposableOwner)

    override fun onBusinessServiceError(apiException: ApiException) {
        when (apiException.code) {
            0->{
                AppUtils.showShortToast(apiException.localizedMessage)
            }
            1010 -> {
                AppUtils.showShortToast(apiException.localizedMessage)
                MemberInfo.clearUserInfo()
                LoginActivity.startSmsLoginNewTask(ValvazaApplication.instance)
            }
            else -> {
                // getIdentifier returns 0 when no such resource exists. For example, code 2003
                // looks up "code_2003", and if that resource is absent the branch falls back to
                // the server message.
                val codeStrResID : Int = AppUtils.getResources().getIdentifier("code_" + apiException.code, "string", AppUtils.getPackageName())
                if (codeStrResID > 0) {
                    AppUtils.showToastStringRes(codeStrResID)
                }else{
                    AppUtils.showShortToast(apiException.localizedMessage)
                }
            }
        }
        // This runs after the toast for every code, including 1010, so subclasses still receive
        // the failure.
        onError(apiException)
    }

    override fun onNoConnectivityError() {
        AppUtils.showToastStringRes(R.string.network_service_error)
    }

}
