/*
 * Passes every emitted NoviceInfoBean, unchanged, to SmsLoginActivity.handleNoviceInfo along with
 * the activity this observer holds.
 */
package com.valvaza.news.mvvm.module.login

import androidx.lifecycle.Observer
import com.valvaza.news.mctmine.model.NoviceInfoBean

class NoviceInfoObserver(private val activity: SmsLoginActivity) : Observer<NoviceInfoBean> {

    override fun onChanged(it: NoviceInfoBean) {
        SmsLoginActivity.handleNoviceInfo(activity, it)
    }


}
