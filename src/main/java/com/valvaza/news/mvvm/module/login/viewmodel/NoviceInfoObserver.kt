/*
 * Publishes the novice-info bean to LoginViewModel.noviceInfoState on success. A business error
 * still gets the base class toast, then reaches the empty onError, leaving the state as it was.
 */
package com.valvaza.news.mvvm.module.login.viewmodel

import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mctmine.model.NoviceInfoBean
import com.valvaza.news.mvvm.module.login.observer.BaseLoginObserver

/**
 * description : 拉取是否为新用户接口
 */
class NoviceInfoObserver(private val viewModel: LoginViewModel, disposableOwner: DisposableOwner) :
    BaseLoginObserver<NoviceInfoBean>(disposableOwner) {

    override fun onSuccess(value: NoviceInfoBean) {
        super.onSuccess(value)
        viewModel.noviceInfoState.value = value
    }

    override fun onError(apiException: ApiException) {
        //不做额外处理
    }
}
