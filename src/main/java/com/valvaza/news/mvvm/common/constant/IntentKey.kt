/*
 * String keys for extras passed between screens. Every value is distinct, so no two extras
 * overwrite each other in one Intent or Bundle.
 */
package com.valvaza.news.mvvm.common.constant

object IntentKey {

    const val IS_BACK_TO_USER_PAGE = "is_back_to_user_info_page"  //返回个人中心

    const val SEARCH_KEYWORD = "search_keyword"
    const val FROM_PAGE = "from_page"

    const val SEARCH_PAGE_INDEX = "search_page_index"

    const val SHORT_VIDEO_MEMBER_ID = "bundle_key_short_video_memberId"

    const val IS_SINGLE_VIDEO = "is_single_video"

    const val SHORT_VIDEO_POSITION = "short_video_position"

    const val SHOW_COMMENT = "show_comment"//直接显示评论界面
    /**
     * Whatever is stored under this key must be read back with the same type it was written with.
     */
    const val SHORT_VIDEO_OBJECT = "short_video_object"


    const val SHORT_JSON_FROM_SHARE = "bundle_key_short_json_from_share"

}
