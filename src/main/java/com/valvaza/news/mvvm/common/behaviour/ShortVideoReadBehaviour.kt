/*
 * One read-behaviour record reused across short videos. takeEntryTime and takeLeaveTime stamp
 * server time and GMT+7 strings around playback, and leaving also computes the watched percentage
 * from videoDuration. postBehaviour sends the record only when a duration is set, and reset clears
 * the per-video state before the next video.
 */
package com.valvaza.news.mvvm.common.behaviour

import android.content.Context
import com.valvaza.news.mctapi.ApiConfig
import com.valvaza.news.mctnews.detail.behaviour.NewsDetailBehaviour
import com.valvaza.news.mctutils.DateUtils

class ShortVideoReadBehaviour(val app_version: String?) : NewsDetailBehaviour() {

    /**
     * These timing fields are transient, so any serializer that honours the modifier leaves them
     * out.
     */
    @Transient
    var entryTime: Long = 0
    @Transient
    var leaveTime: Long = 0
    @Transient
    var videoDuration: Long = 0

    override fun getServiceName(): String {
        return "article_read"
    }

    var module_type: Int = 0   //数据类型 3是小视频

    /**
     * These fixed classification values are set once per instance, and reset does not change them.
     */
    init {
        chanel_no = -1
        source = 9     //区分小视频来源
        news_type = 8  //类型是视频
        module_type = 3    //数据类型 3是小视频
    }

    override fun postBehaviour(context: Context?) {
        //时长为0时不上报
        if (videoDuration > 0) {
            super.postBehaviour(context)
        }
    }

    /**
     * Clears the per-video counters, flags and video id so that values from the previous video are
     * not posted with the next one.
     */
    fun reset() {
        entryTime = 0
        leaveTime = 0
        videoDuration = 0
        article_no = 0  //清空小视频id
        review_count = 0
        readed_percent = 0
        leave_datetime = null
        entry_datetime = null
        isIs_collect = false
        isIs_praise = false
        isIs_try_share = false
        isIs_reply = false
        isIs_review = false

    }

    fun takeEntryTime() {
        entryTime = ApiConfig.currentServerTime()
        super.entry_datetime = DateUtils.getNowGmt7String()
    }

    fun takeLeaveTime() {
        leaveTime = ApiConfig.currentServerTime()
        super.leave_datetime = DateUtils.getNowGmt7String()
        // Call takeEntryTime first. For example, 15000 ms watched of a 60000 ms video gives 25.
        // Zero or negative elapsed time, or zero duration, gives 0. Nothing caps the result, so
        // watching past the duration produces values above 100.
        readed_percent = if (leaveTime - entryTime > 0 && videoDuration > 0) {
            ((leaveTime - entryTime).toDouble() / videoDuration.toDouble() * 100).toInt()
        } else {
            0
        }
    }
}
