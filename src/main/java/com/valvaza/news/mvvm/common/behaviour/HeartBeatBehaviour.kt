package com.valvaza.news.mvvm.common.behaviour

import com.alibaba.fastjson.annotation.JSONField
import com.valvaza.news.mctbase.behaviour.BaseBehaviour

/**
 * 心跳: posted every few seconds while the app is in the foreground, with the time of the beat.
 */
class HeartBeatBehaviour : BaseBehaviour() {

    var time: String? = null

    @JSONField(serialize = false)
    override fun getServiceName(): String {
        return "heart_beat"
    }
}
