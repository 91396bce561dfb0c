package com.valvaza.news.mvvm.common.data.model

/**
 * 举报请求体: objectId is the reported object (first the adapter position, then the video's newsId).
 */
class ComplaintRequest(
    var objectId: Int,
    val objectType: Int,
    val reasonId: Int,
    val reasonContent: String?
)
