package com.valvaza.news.mvvm.common.constant

/**
 * String keys that name in-app events, kept on one object so senders and listeners share the same
 * value. All seventeen values differ, so no two keys collide; a listener matches a key only by the
 * exact string.
 */
object EventKey {

        const val RELEASE = "release_event"

        /**
         * A listener registered under a retyped literal instead of this constant misses the event
         * if the value ever changes.
         */
        const val LOG_OUT = "log_out"

        const val NET_WORK_STATE_CHANGE = "network_state_change"

        const val CLICK_LIFE_TAB = "click_life_tab"//点击生活页面tab定位

        const val CLICK_VIDEO_TAB = "click_video_tab"//点击视频页面tab定位

        /**
         * The value is click_short_tab, not click_short_video_tab, so code must match it through
         * the constant.
         */
        const val CLICK_SHORT_VIDEO_TAB = "click_short_tab"//点击小视频页面tab定位

        const val NAVIGATION_DYNAMIC = "dynamic_navigation"    //点击 说 动态  tab


        //点击了底栏生活模块 发送此消息
        const val NAVIGATION_LIFE = "life_navigation"


        //小视频评论列表点击关闭按钮
        const val CLICK_SHORT_VIDEO_COMMENT_LIST_CLOSE = "click_short_video_comment_list_close"


        //小视频 删除评论成功
        const val DELETE_SHORT_VIDEO_COMMENT_SUCCESS = "delete_short_video"


        //小视频 刷新列表信息
        const val UPDATE_SHORT_VIDEO_LIST_INFO = "update_short_video_info"


        //小视频 刷新收藏列表
        const val RELOAD_SHORT_VIDEO_TAB_LIST_FAVORITE = "reload_short_video_tab_list_favorite"


        //评论 小视频成功 刷新数据
        const val COMMENT_SHORT_VIDEO_SUCCUESS = "comment_short_video_success"


        //评论 小视频成功 刷新评论总数
        const val COMMENT_SHORT_VIDEO_COMMENT_TOTAL_COUNT_REFRESH = "comment_short_video_total_refresh"


        /**
         * These three keys share the click_short_video_ prefix with the comment-list close key;
         * any new key needs a value not already used here.
         */
        const val CLICK_SHORT_VIDEO_DISLIKE = "click_short_video_dislike"

        const val CLICK_SHORT_VIDEO_COMPLAINT = "click_short_video_complaint"

        const val CLICK_SHORT_VIDEO_BLOCK_AUTHOR = "click_short_video_block_author"

}
