package com.valvaza.news.mvvm.common.behaviour

import com.alibaba.fastjson.annotation.JSONField
import com.valvaza.news.mctbase.behaviour.BaseBehaviour

/**
 * 短视频列表曝光: the ids of the videos shown, comma-joined, with their batch numbers in the same
 * order.
 */
class ShortVideoListBehaviour(var news_ids: String?, val app_version: String?) : BaseBehaviour() {

    var batch_no_list: String? = null

    var module_type: Int = 3   //数据类型 3是小视频

    @JSONField(serialize = false)
    override fun getServiceName(): String {
        return "news_show_list"
    }
}
