package com.valvaza.news.mvvm.common.behaviour

import com.valvaza.news.mctnews.list.behaviour.DislikeBehaviour
import com.valvaza.news.mctutils.DateUtils

/**
 * 短视频不感兴趣: the same setting behaviour as a disliked news item, setting_content is the video's
 * newsId.
 */
class ShortVideoDislikeBehaviour : DislikeBehaviour() {

    var module_type: Int = 3   //数据类型 3是小视频

    init {
        setting_type = 1
        setting_datetime = DateUtils.getNowGmt7String()
    }
}
