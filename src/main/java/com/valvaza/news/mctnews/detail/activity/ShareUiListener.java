/*
 * Listens for Tencent IUiListener callbacks, but onCancel, onComplete and onError are all empty,
 * so every outcome is ignored and the held MainActivity is never touched.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class ShareUiListener implements IUiListener {
    final MainActivity mainActivity;

    ShareUiListener(MainActivity mainActivity) {

        this.mainActivity = mainActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object object) {
    }

    @Override
    public void onError(UiError uiError) {
    }
}
