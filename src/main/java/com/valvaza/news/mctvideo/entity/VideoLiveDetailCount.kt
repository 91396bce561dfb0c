package com.valvaza.news.mctvideo.entity

/**
 * 直播计数: the result of live/get_live_count.
 */
class VideoLiveDetailCount(
    var likeCount: Int = 0,
    var treadCount: Int = 0,
    var clickCount: Int = 0,
    var commentCount: Int = 0,
    /** Whether the user liked the live. */
    var like: Boolean = false,
    /** Whether the user disliked the live. */
    var tread: Boolean = false,
    var member: Member? = null
) {
    /**
     * 发布者
     */
    class Member(
        var memberName: String? = null,
        var nickName: String? = null,
        var headImg: String? = null,
        var isCertification: Int = 0
    )
}
