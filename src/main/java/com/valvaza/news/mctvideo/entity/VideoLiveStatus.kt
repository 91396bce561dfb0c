package com.valvaza.news.mctvideo.entity

/**
 * 直播状态, from the status number the live api sends: 0 not started, 1 living, 2 ended.
 */
enum class VideoLiveStatus {
    NONE, WAIT, LIVING, END;

    companion object {
        /**
         * Any other number is NONE.
         */
        fun getVideoLiveStatus(status: Int): VideoLiveStatus = when (status) {
            0 -> WAIT
            1 -> LIVING
            2 -> END
            else -> NONE
        }
    }
}
