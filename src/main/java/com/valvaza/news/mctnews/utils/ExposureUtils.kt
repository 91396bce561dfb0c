/*
 * Holds two time gates: per-channel visibility timestamps saved in user preferences, and an
 * in-memory 30-second throttle on exposure refreshes.
 */
package com.valvaza.news.mctnews.utils

import android.content.Context
import com.valvaza.news.mctutils.SharedPrefUtils

object ExposureUtils {

    /**
     * Starts at -1, so the first canRefreshExposure call always passes; the value is lost when the
     * process ends.
     */
    private var lastCheckTime = -1L

    /**
     * 检查是否是新闻有效时间
     */
    fun isNewsVisibleTimeout(context: Context, channelId: String): Boolean {
        val lastNewsVisibleTime = SharedPrefUtils.getUserLong(context, "lastNewsVisibleTime$channelId")
        // Returns false when nothing has been saved for the channel, because the stored value is
        // then not above 0. Returns true only after more than one hour, for example when the time
        // was saved 3,600,001 ms ago.
        return lastNewsVisibleTime > 0 && System.currentTimeMillis() - (lastNewsVisibleTime) > 60 * 60 * 1000
    }

    fun saveNewsVisibleTime(context: Context, channelId: String) {
        SharedPrefUtils.saveUserLong(context, "lastNewsVisibleTime$channelId", System.currentTimeMillis())
    }

    fun canRefreshExposure(): Boolean {
        val current = System.currentTimeMillis()
        // Returns true at most once per 30 s and records the time only on success, so a call 29 s
        // later returns false and does not move the window.
        if (current - lastCheckTime >= 30 * 1000L) {
            lastCheckTime = current
            return true
        }
        return false
    }

}
