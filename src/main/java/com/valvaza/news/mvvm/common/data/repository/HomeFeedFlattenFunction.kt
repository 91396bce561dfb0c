/*
 * Flattens a list of card lists into one list in order, e.g. [[a, b], [], [c]] becomes [a, b, c];
 * the cards themselves are not copied.
 */
package com.valvaza.news.mvvm.common.data.repository

import com.valvaza.news.mctlife.entity.LifeRecommendation

import io.reactivex.functions.Function

object HomeFeedFlattenFunction : Function<List<List<LifeRecommendation.CardInfo>>, List<LifeRecommendation.CardInfo>> {
    override fun apply(list: List<List<LifeRecommendation.CardInfo>>): List<LifeRecommendation.CardInfo> {
        val tolist = mutableListOf<LifeRecommendation.CardInfo>()
        list.forEach { it ->
            it.forEach {
                tolist.add(it)
            }
        }
        return tolist
    }
}
