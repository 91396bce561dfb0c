/*
 * Turns on swipe-back for every activity of the application. Each activity can opt out by
 * implementing SwipeBackFilterChecker, and the library asks onFilter before enabling the gesture.
 */
package com.valvaza.news.mvvm.common.manager

import android.app.Activity
import android.app.Application
import com.billy.android.swipe.SmartSwipeBack
import com.billy.android.swipe.SmartSwipe

/**
 * 全局滑动返回配置管理类
 */
object SwipeBackManager : SmartSwipeBack.ActivitySwipeBackFilter {
    /**
     * A null activity, or one that does not implement the checker, gets swipe-back enabled.
     */
    override fun onFilter(activity: Activity?): Boolean {
        if (activity != null && activity is SwipeBackFilterChecker) {
            return activity.isSupportSwipeBack()
        }
        return true
    }

    /**
     * Call this once with the application, and this object is passed to the library as the filter.
     */
    fun setUp(application: Application) {
        SmartSwipeBack.activitySlidingBack(application, this, 0, 0,
                Int.MIN_VALUE,
                SmartSwipe.dp2px(10, application),
                0.5f, 1)
    }

    /**
     * 滑动过滤接口
     */
    interface SwipeBackFilterChecker {
        fun isSupportSwipeBack(): Boolean
    }
}
