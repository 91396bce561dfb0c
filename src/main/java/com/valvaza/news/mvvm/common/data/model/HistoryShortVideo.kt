package com.valvaza.news.mvvm.common.data.model

/**
 * A short video in the viewing history; createTime is the paging cursor of the list.
 */
open class HistoryShortVideo : ShortVideo() {
    var hisId: Long = 0
    var createTime: Long = 0
}
