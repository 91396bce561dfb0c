package com.valvaza.news.mvvm.common.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 生活页入口卡片: a group (type 1 to 5) of entrances; the type is also the adapter item type.
 */
class EntranceCard(
    val type: Int,
    val name: String?,
    val link: String?,
    val entrance: List<Entrance>?
) : MultiItemEntity {

    override fun getItemType(): Int = type

    class Entrance(
        var icon: String?,
        val title: String?,
        var link: String?,
        val type: Int?,
        val pageType: Int?,
        val nativeRedirect: Int,
        val newsType: Int?,
        val newsId: Long?
    ) {
        /** The type of the card holding this entrance. */
        var cardType: Int = 0

        /** The tip text shown on the entrance. */
        var tip: String? = null
    }
}
