/*
 * Runnable that loads the download image config data for the given splash activity when run.
 */
package com.valvaza.news

import com.valvaza.news.mctdownload.entity.DownloadImageConfigUtils

internal class SplashConfigRunnable (private val splashActivity: SplashActivity) : Runnable{
    override fun run() {
        DownloadImageConfigUtils.initConfigData(splashActivity)
    }
}
