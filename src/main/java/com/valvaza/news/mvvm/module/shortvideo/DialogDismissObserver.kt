/*
 * Any emission, whatever its value, dismisses the detail screen's comment dialog if one exists.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class DialogDismissObserver(private val activity: ShortVideoDetailActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        activity.commentDialog?.dismiss()
    }
}
