/*
 * Handles the send-verify-code result for LoginViewModel, writing FINISH or FAILED to its
 * verify-code LiveData. A business error posts the server message first. Code 40011 still counts
 * as success, so the screen carries on as if the code had been sent. Every other business code,
 * and any non-business error, ends in FAILED.
 */
package com.valvaza.news.mvvm.module.login.viewmodel

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mctlogin.model.VerifyCodeBean
import com.valvaza.news.mvvm.module.login.observer.BaseLoginObserver

/**
 * description : 获取/重发验证码
 */
internal class LoginVerifyCodeObserver(private val viewModel: LoginViewModel, disposableOwner: DisposableOwner):
    BaseLoginObserver<VerifyCodeBean>(disposableOwner){

    override fun onSuccess(value: VerifyCodeBean) {
        super.onSuccess(value)
        viewModel.getVerifyCodeState().value = Resource.of(LoadState.FINISH)
    }

    override fun onError(apiException: ApiException) {
        if (apiException.isBusinessServiceKind){
            LoginViewModel.showError(viewModel, apiException.localizedMessage)

            if (apiException.code == 40011) {//视为成功 继续往下走
                viewModel.getVerifyCodeState().value = Resource.of(LoadState.FINISH)
            } else {
                viewModel.getVerifyCodeState().value = Resource.of(LoadState.FAILED)
            }
        }else{
            onNoConnectivityError()
            viewModel.getVerifyCodeState().value = Resource.of(LoadState.FAILED)
        }
    }
}
