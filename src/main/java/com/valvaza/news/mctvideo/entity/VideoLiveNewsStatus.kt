package com.valvaza.news.mctvideo.entity

/**
 * 直播状态: one entry of live/get_live_status, the live id and its status number.
 */
class VideoLiveNewsStatus(var id: Long = 0, var status: Int = 0)
