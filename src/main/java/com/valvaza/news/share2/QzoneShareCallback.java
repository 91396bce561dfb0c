/*
 * Listener for Qzone shares started by shareToQzone; completion, error and cancel results are all
 * ignored.
 */
package com.valvaza.news.share2;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class QzoneShareCallback implements IUiListener {

    @Override
    public void onComplete(Object o) {
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }
}
