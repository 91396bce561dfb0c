package com.valvaza.news.mvvm.module.login

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * Receives the QQ auth callbacks for completion, error and cancel, and takes no action on any of
 * them.
 */
class QqAuthListener: IUiListener {
    override fun onComplete(response: Any) {

    }

    override fun onError(error: UiError) {

    }

    override fun onCancel() {

    }

}
