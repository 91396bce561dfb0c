/*
 * Handles the server reply to the read-news reward request. State 1 is treated as success: the
 * result is shown as coins in a ReadNewsSuccessDialog on the application's top activity, when one
 * is tracked. States 1 and 40105 both end the task's display by hiding the progress view and
 * stopping ticks and any pending query. Any other state with a non-empty client_msg shows that
 * text as a short toast.
 */
package com.valvaza.news.mctnews.utils

import android.text.TextUtils
import android.view.View
import com.valvaza.news.ValvazaApplication
import com.valvaza.news.mctbase.BaseBean
import com.valvaza.news.mctnews.detail.widget.ReadNewsSuccessDialog
import com.valvaza.news.mctutils.AppUtils as UIUtils
import io.reactivex.functions.Consumer

class ReadNewsTaskConsumer(private val newsReadTask: NewsReadTask) : Consumer<BaseBean<Int>> {
    override fun accept(baseBean: BaseBean<Int>) {
        if (baseBean.state == 1) {
            val applicationContext =
                UIUtils.getContext().applicationContext as ValvazaApplication
            // If the lifecycle callbacks or the top activity are null, no dialog appears, but the
            // hiding step below still runs.
            if (applicationContext.newsActivityLifecycleCallbacks != null) {
                val mNewsActivityLifecycleCallbacks =
                    (UIUtils.getContext().applicationContext as ValvazaApplication).newsActivityLifecycleCallbacks
                if (mNewsActivityLifecycleCallbacks!!.topActivity != null) {
                    val activity =
                        (UIUtils.getContext().applicationContext as ValvazaApplication).newsActivityLifecycleCallbacks!!.topActivity!!
                    val readNewsSuccessDialog = ReadNewsSuccessDialog(activity)
                    readNewsSuccessDialog.setCoins(baseBean.result)
                    readNewsSuccessDialog.showCentered()
                }
            }
        }
        if (baseBean.state == 1 || baseBean.state == 40105) {
            newsReadTask.progressView.visibility = View.GONE
            newsReadTask.stopIntervalRefreshProgress()
        }
        // Messages are never toasted for state 1; e.g. state 40105 with text both hides the view
        // and shows the toast.
        if (baseBean.state != 1 && !TextUtils.isEmpty(baseBean.client_msg)) {
            UIUtils.showShortToast(baseBean.client_msg)
        }
    }
}
