/*
 * Maps the third-party login response onto threeLoginState. On success the LoginResultBean is
 * stored with FINISH. On error, business failures post the server message and others show the
 * network toast, before the state becomes FAILED.
 */
package com.valvaza.news.mvvm.module.login.viewmodel

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mctlogin.model.LoginResultBean
import com.valvaza.news.mvvm.module.login.observer.BaseLoginObserver

/**
 * description : 三方登录
 */
internal class ThreeLoginObserver(private val viewModel: LoginViewModel, disposableOwner: DisposableOwner):
    BaseLoginObserver<LoginResultBean>(disposableOwner){

    override fun onSuccess(value: LoginResultBean) {
        super.onSuccess(value)
        viewModel.threeLoginState.value = Resource.of(value, LoadState.FINISH)
    }

    override fun onError(apiException: ApiException) {
        if (apiException.isBusinessServiceKind){
            LoginViewModel.showError(viewModel, apiException.localizedMessage)
        }else{
            onNoConnectivityError()
        }
        // Written after the message for both error kinds, so the LOADING state set by
        // thirdPartyLogin always ends.
        viewModel.threeLoginState.value = Resource.of(LoadState.FAILED)
    }
}
