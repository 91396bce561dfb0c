/*
 * Tells single clicks from double clicks by counting clicks and deciding, 200 ms after a click,
 * which callback to run.
 */
package com.valvaza.news.mvvm.common.widget

import android.os.Handler
import android.view.View

/**
 * @ClassName DoubleClickChecker
 * @Description  点击事件工具类
 */
class DoubleClickChecker(private val myClickCallBack: DoubleClickCallBack) {
    private val handler = Handler()
    private var clickCount = 0 // 记录延时内的点击次数；

    fun onClick(v: View, position: Int) {
        clickCount++ // 每次点击后count值+1；
        // 自定义200毫秒的延时，在延时中判断点击次数的不同进行不同的逻辑操作。
        handler.postDelayed(object :Runnable{
            override fun run() {
                // The earliest pending runnable decides: clicks at 0 and 150 ms give a count of 2
                // at 200 ms, so doubleClick runs with the first click's view and position; three
                // clicks in time give 3, so neither callback runs.
                if (clickCount == 1) {
                    // 单击
                    myClickCallBack.oneClick(v, position)
                } else if (clickCount == 2) {
                    // 双击
                    myClickCallBack.doubleClick(v, position)
                }
                // 清空handler延时，并防内存泄漏
                handler.removeCallbacksAndMessages(null)
                clickCount = 0
            }
        },200)
    }

    interface DoubleClickCallBack {
        /**
         * 双击回调
         */
        fun doubleClick(view: View, position: Int)

        /**
         * 单击回调
         */
        fun oneClick(view: View, position: Int)
    }
}
