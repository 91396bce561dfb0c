/*
 * Runs on the heartbeat thread's looper and posts a heartbeat record stamped with the current
 * GMT+7 time only while the app is in the foreground.
 */
package com.valvaza.news

import android.os.Handler
import android.os.Message
import com.valvaza.news.mctutils.DateUtils
import com.valvaza.news.mvvm.common.behaviour.HeartBeatBehaviour

class HeartBeatCallback(private val application: ValvazaApplication) : Handler.Callback {

    private val heartBeatBehaviour = HeartBeatBehaviour()

    override fun handleMessage(msg: Message?): Boolean {
        if (!application.isBackgroud) {
            heartBeatBehaviour.time = DateUtils.getNowGmt7String()
            heartBeatBehaviour.postBehaviour(application)
        }
        // Rescheduling happens in both states, so the 10,000 ms loop keeps running in the
        // background.
        application.heartBeatHandler.sendMessageDelayed(Message(), (1000 * 10).toLong())
        return true
    }
}
