package com.valvaza.news.mvvm.common.data.model

/**
 * A favorite short video; collectDate is the paging cursor of the list.
 */
class FavoriteShortVideo : HistoryShortVideo() {
    var collectId: Long = 0
    var collectDate: Long = 0
}
