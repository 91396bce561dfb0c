/*
 * Auto-scrolls the banner pager: each what-0 message moves it one page forward with animation and
 * schedules the next message in 3000 ms.
 */
package com.valvaza.news.mvvm.module.life

import android.os.Handler
import android.os.Message

internal class BannerScrollCallback(private val fragment: LifeTabFragment) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        if (message.what == 0) {
            LifeTabFragment.getBannerPager(fragment)!!.setCurrentItem(LifeTabFragment.getBannerPager(fragment)!!.currentItem + 1, true)
            message.target.sendEmptyMessageDelayed(0, 3000)
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }
}
