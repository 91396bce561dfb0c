/*
 * Stateless singleton click handler that opens ResetPasswordActivity using the clicked view's
 * context.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View

object ResetPasswordClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        ResetPasswordActivity.start(v.context)
    }

}
