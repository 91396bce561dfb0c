/*
 * QQ SDK listener bound to the login activity whose completion, error and cancel callbacks are all
 * empty, so none of these events changes any state.
 */
package com.valvaza.news.mctlogin.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqUiListener implements IUiListener {
    final LoginActivity activity;

    QqUiListener(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onComplete(Object response) {

    }

    @Override
    public void onError(UiError e) {

    }

    @Override
    public void onCancel() {

    }
}
