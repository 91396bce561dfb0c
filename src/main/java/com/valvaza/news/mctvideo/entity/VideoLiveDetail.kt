package com.valvaza.news.mctvideo.entity

/**
 * 直播详情: the result of live/get_live_detail.
 */
class VideoLiveDetail(
    var title: String? = null,
    var summary: String? = null,
    var coverImg: String? = null,
    /** The stream address. */
    var url: String? = null,
    var shareLink: String? = null,
    var createTime: Long = 0,
    /** Set on the client once the counts are loaded. */
    var videoLiveDetailCount: VideoLiveDetailCount? = null
)
