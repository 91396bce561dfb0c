/*
 * Writes tip text into entrance cards in place and returns the same list. For each tip group with
 * category 0, each type's rating selects the cards of equal type, and each rating entry's sort
 * picks one entrance.
 */
package com.valvaza.news.mvvm.common.data.repository

import com.valvaza.news.mctmine.model.AdIconEntity
import com.valvaza.news.mvvm.common.data.model.EntranceCard

import io.reactivex.functions.Function

/**
 * 将获取到的 tips 数量填充至卡片中
 */
class TipCountMapper (private val entranceCards: List<EntranceCard>):
    Function<List<AdIconEntity>, List<EntranceCard>> {

    override fun apply(tipCounts: List<AdIconEntity>): List<EntranceCard> {
        if(tipCounts.isNotEmpty()) {
            tipCounts.forEach {
                if(it.category == 0) {
                    it.typeList.forEach { ad ->
                        val type = ad.rating
                        entranceCards.forEach { card ->
                            if(type == card.type) {
                                ad.ratingList.forEach { bean ->
                                    card.entrance?.run {
                                        // sort is 1-based: sort 2 on a card with 3 entrances sets
                                        // entrance[1]; sort 0, or a sort above the entrance count,
                                        // is skipped.
                                        if(bean.sort > 0 && bean.sort-1 < this.size) {
                                            this[bean.sort-1].tip = bean.advertisingContent
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return entranceCards
    }
}
