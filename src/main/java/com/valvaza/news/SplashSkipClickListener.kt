/*
 * For a redirecting start page background with an image URL, saves that background as JSON and
 * triggers the skip view's click.
 */
package com.valvaza.news

import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.valvaza.news.mctutils.SharedPrefUtils

internal class SplashSkipClickListener(private val splashActivity: SplashActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The background stays disabled even when the conditions below fail.
        splashActivity.mIvBackground.isEnabled = false
        if (splashActivity.startPageBgBean != null) {
            if (!TextUtils.isEmpty(splashActivity.startPageBgBean!!.getImages_url())) {
                if (splashActivity.startPageBgBean!!.isIs_redirect) {
                    SharedPrefUtils.saveUserString(splashActivity, "start_page", JSON.toJSONString(splashActivity.startPageBgBean))
                    // Set before performClick, so a handler checking it, like
                    // SplashEnterClickListener, sees true.
                    splashActivity.isOpenAppSuccess = true
                    splashActivity.mTvSkip.performClick()
                }
            }
        }
    }
}
