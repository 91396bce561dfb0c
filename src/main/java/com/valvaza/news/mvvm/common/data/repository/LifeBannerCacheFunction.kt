/*
 * Clears the cache flag on every banner in place and returns the same list, so downstream code
 * sees them as fresh data.
 */
package com.valvaza.news.mvvm.common.data.repository

import com.valvaza.news.mctlife.entity.LifeBannerEntity

import io.reactivex.functions.Function

/**
 * 生活头部 banner 取消标记缓存
 */
object LifeBannerCacheFunction : Function<List<LifeBannerEntity>, List<LifeBannerEntity>> {
    override fun apply(beans: List<LifeBannerEntity>): List<LifeBannerEntity> {
        beans.forEach { bean ->
            bean.setCache(false)
        }
        return beans
    }
}
