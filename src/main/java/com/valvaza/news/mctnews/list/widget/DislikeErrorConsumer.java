/*
 * Handles a failed dislike request from DislikeDialog. Every error is logged with KLog. A toast
 * appears only for an ApiException whose BaseBean carries a non-empty client message, and it shows
 * that message. Other errors reach the user as nothing, and the dialog callback is never fired
 * here.
 */
package com.valvaza.news.mctnews.list.widget;

import android.text.TextUtils;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.ApiException;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * 处理不喜欢操作的错误响应
 */
class DislikeErrorConsumer implements Consumer<Throwable> {

    private final DislikeDialog dialog;

    DislikeErrorConsumer(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable throwable) {
        KLog.e(throwable);
        if (throwable instanceof ApiException) {
            BaseBean<String> baseBean = ((ApiException) throwable).getBaseBean();
            if (baseBean != null && !TextUtils.isEmpty(baseBean.getClient_msg())) {
                AppUtils.showShortToast(baseBean.getClient_msg());
            }
        }
    }
}
