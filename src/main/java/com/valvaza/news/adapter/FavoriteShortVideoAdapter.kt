/*
 * Reuses the history short-video grid for favorites and changes only the ids it returns: each
 * selected item's collectId instead of its hisId.
 */
package com.valvaza.news.adapter

import com.valvaza.news.mvvm.common.data.model.FavoriteShortVideo

/**
 * 收藏短视频列表adapter
 */
class FavoriteShortVideoAdapter(
        videoList: MutableList<FavoriteShortVideo>
) : HistoryShortVideoAdapter(videoList) {

    override fun getHisIds(): LongArray {
        val ids = LongArray(getSelectedCount())
        for (i in 0 until getDelPositions().size)
            ids[i] = (mData[getDelPositions()[i]] as FavoriteShortVideo).collectId.toLong()
        return ids
    }

}
