package com.valvaza.news.mvvm.common.data.model

/**
 * 短视频
 *
 * The search callbacks build it positionally, so the constructor keeps this order. Every value has
 * a default, which gives Gson and the subclasses a no-argument constructor.
 */
open class ShortVideo(
    var author: String? = null,
    var batchNo: String? = null,
    var content: String? = null,
    /** In seconds. */
    var duration: Long = 0,
    var coverUrl: String? = null,
    var headImgUrl: String? = null,
    var favoriteCount: Int = 0,
    var isCertification: Int = 0,
    var memberId: String? = null,
    var memberName: String? = null,
    var newsId: Long = 0,
    var newsType: Int = 0,
    var playCount: Int = 0,
    var isPraise: Boolean = false,
    var praiseCount: Int = 0,
    var releaseTime: Long = 0,
    var reviewCount: Int = 0,
    var shareLink: String? = null,
    var summary: String? = null,
    var tags: List<String>? = null,
    var thumbs: List<String>? = null,
    var title: String? = null,
    var updateTime: String? = null,
    var videoUrl: String? = null,
    var authorId: Long = 0,
    var isFavorite: Boolean = false,
    /** Set when the video should leave the list it came from (e.g. favorite cancelled). */
    var isNeedRemove: Boolean = false,
    var shareCount: Int = 0
) : CommonModel()
