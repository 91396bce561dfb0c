/*
 * Shared error handling for login-related requests: subclasses supply onSuccess and onError, and
 * this base turns a business error code into a toast before handing the exception to onError. The
 * subclass therefore updates its own state only after the code-specific toast has been shown.
 */
package com.valvaza.news.mvvm.module.login.observer

import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.R
import com.valvaza.news.ValvazaApplication
import com.valvaza.news.mctlogin.activity.LoginActivity
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.MemberInfo
import com.valvaza.news.mvvm.common.data.network.HttpResult

/**
 * description : 登录相关Api错误处理基类
 */
abstract class BaseLoginObserver<T>(disposableOwner: DisposableOwner) : HttpResult<T>(disposableOwner) {

    override fun onBusinessServiceError(apiException: ApiException) {
        when (apiException.code) {
            0 ->
                AppUtils.showToastLong(apiException.localizedMessage)
            // Code 1010 also clears stored member info and starts SMS login, using the application
            // instance as the context.
            1010 -> {
                AppUtils.showToastLong(apiException.localizedMessage)
                MemberInfo.clearUserInfo()
                //进入登录/注册页
                LoginActivity.startSmsLoginNewTask(ValvazaApplication.instance)
            }
            else -> {
                //优先显示本地与错误码对应的文案，没有时再显示接口返回的文案
                val res = AppUtils.getResources().getIdentifier("code_" + apiException.code, "string", AppUtils.getPackageName())
                // getIdentifier returns 0 when no string resource named code_<code> exists. For
                // example, code 40011 looks up code_40011, and if that resource is missing the
                // server's message is shown instead.
                if (res > 0) {
                    AppUtils.showToastResource(res)
                } else {
                    AppUtils.showToastLong(apiException.localizedMessage)
                }
            }
        }
        // Reached after every branch, including 1010, so the subclass's state handling still runs.
        onError(apiException)
    }

    override fun onNoConnectivityError() {
        AppUtils.showToastResource(R.string.network_service_error)
    }
}
