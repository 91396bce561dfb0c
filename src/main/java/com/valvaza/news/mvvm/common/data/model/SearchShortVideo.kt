package com.valvaza.news.mvvm.common.data.model

/**
 * 短视频搜索结果
 */
class SearchShortVideo(val data_list: List<DataListBean>?) {

    class DataListBean(
        val author: String?,
        val author_id: Long,
        val head_img_url: String?,
        val is_certification: Int,
        val is_praise: Boolean,
        val member_id: String?,
        val member_name: String?,
        val news_id: Long,
        val news_type: Int,
        val play_count: Int,
        val release_timeStamp: Long,
        val review_count: Int,
        val shareCount: Int,
        val share_link: String?,
        val summary: String?,
        val tags: List<String>?,
        val thumbs: List<String>?,
        val title: String?,
        val up_count: Int,
        val video_url: String?
    )
}
