package com.valvaza.news.mctvideo.entity

/**
 * 直播: one entry of live/get_live_list.
 */
class VideoLive(
    var id: Long = 0,
    var title: String? = null,
    var summary: String? = null,
    var coverImg: String? = null,
    var url: String? = null,
    var shareLink: String? = null,
    var createTime: Long = 0,
    var status: Int = 0
) {
    /**
     * The live as an item of the video list.
     */
    fun initVideoNews(): VideoNews {
        val videoNews = VideoNews()
        videoNews.news_id = id
        videoNews.title = title ?: ""
        videoNews.summary = summary ?: ""
        videoNews.thumbs = coverImg?.let { listOf(it) } ?: emptyList()
        videoNews.video_url = url
        videoNews.share_link = shareLink ?: ""
        videoNews.release_timestamp = createTime
        videoNews.videoType = VideoNews.VideoType.LIVE
        videoNews.videoLiveStatus = VideoLiveStatus.getVideoLiveStatus(status)
        return videoNews
    }
}
