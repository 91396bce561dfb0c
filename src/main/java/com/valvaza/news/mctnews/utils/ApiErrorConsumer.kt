/*
 * RxJava error handler that prints every throwable's stack trace and, for ApiException only, acts
 * on the server's BaseBean: state 1010 or 1302 clears stored member info, and a non-empty
 * client_msg is shown as a toast.
 */
package com.valvaza.news.mctnews.utils

import android.text.TextUtils
import com.valvaza.news.mctapi.ApiException
import com.valvaza.news.mctbase.BaseBean
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.MemberInfo
import io.reactivex.functions.Consumer

internal object ApiErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        throwable?.printStackTrace()
        if (throwable is ApiException) {
            val bean: BaseBean<String>? = throwable.baseBean
            bean?.run {
                    // The member info is cleared before the toast check, so a single error can
                    // both log the member out and show a message.
                    if(bean.state ==1010 || bean.state == 1302){
                        MemberInfo.clearUserInfo()
                    }
                }
            if (bean != null && !TextUtils.isEmpty(bean?.client_msg)) {
                AppUtils.showToastAuto(bean.client_msg!!)
            }
        }
    }
}
