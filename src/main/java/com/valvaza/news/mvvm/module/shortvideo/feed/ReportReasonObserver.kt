/*
 * Keeps the list of complaint reasons that ShortVideoViewModel.loadComplaintReasons fetches,
 * storing it on the view model for later reading.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mctreport.bean.ReportReasonBean
import com.valvaza.news.mvvm.common.data.network.HttpResult

/**
 * 举报理由放入集合
 */
class ReportReasonObserver(
    private val viewModel: ShortVideoViewModel,
    disposableOwner: DisposableOwner
) : HttpResult<List<ReportReasonBean>>(disposableOwner) {
    override fun onSuccess(value: List<ReportReasonBean>) {
        super.onSuccess(value)
        // This replaces any earlier list. On error the field keeps its previous value, which stays
        // null if no load ever succeeded.
        viewModel.reportReasons = value
    }

    override fun onError(apiException: ApiException) {
    }
}
