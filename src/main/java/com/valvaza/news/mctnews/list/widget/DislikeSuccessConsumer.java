/*
 * Handles the server reply to a dislike submission. State 1 shows the dialog's success toast and
 * fires its DislikeCallback. Any other state toasts the server's client message only when one is
 * present.
 */
package com.valvaza.news.mctnews.list.widget;

import android.text.TextUtils;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * 处理不喜欢操作的成功响应
 */
class DislikeSuccessConsumer implements Consumer<BaseBean<String>> {

    private final DislikeDialog dialog;

    DislikeSuccessConsumer(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(BaseBean<String> baseBean) {
        if (baseBean.getState() == 1) {
            dialog.showSuccessToast();
            dialog.callback.onDislikeConfirmed();
        } else if (!TextUtils.isEmpty(baseBean.getClient_msg())) {
            AppUtils.showShortToast(baseBean.getClient_msg());
        }
    }
}
