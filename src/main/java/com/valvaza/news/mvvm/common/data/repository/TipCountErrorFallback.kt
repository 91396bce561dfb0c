/*
 * Error handler that ignores the Throwable and returns the cards given at construction, so a
 * failed tip request yields the cards as they were.
 */
package com.valvaza.news.mvvm.common.data.repository

import com.valvaza.news.mvvm.common.data.model.EntranceCard

import io.reactivex.functions.Function

/**
 * 异常做兜底
 */
class TipCountErrorFallback (private val entranceCards: List<EntranceCard>):
    Function<Throwable, List<EntranceCard>> {

    override fun apply(it: Throwable): List<EntranceCard> {
        return entranceCards
    }

}
