/*
 * Handles the find-password result for FindPwdViewModel. Success sets findPwdState to FINISH. An
 * error first shows either the server message (business errors) or the network toast, then sets
 * FAILED.
 */
package com.valvaza.news.mvvm.module.login.viewmodel

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.module.login.observer.BaseLoginObserver

/**
 * description : 找回密码
 */
internal class FindPwdObserver(private val viewModel: FindPwdViewModel, disposableOwner: DisposableOwner):
    BaseLoginObserver<String>(disposableOwner){

    override fun onSuccess(value: String) {
        super.onSuccess(value)
        viewModel.findPwdState.value = Resource.of(LoadState.FINISH)
    }

    override fun onError(apiException: ApiException) {
        if (apiException.isBusinessServiceKind){
            FindPwdViewModel.showError(viewModel, apiException.localizedMessage)
        }else{
            onNoConnectivityError()
        }
        // Runs for both kinds of error, so either one ends the LOADING state.
        viewModel.findPwdState.value = Resource.of(LoadState.FAILED)
    }
}
