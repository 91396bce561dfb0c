package com.valvaza.news.mvvm.common.data.repository

import com.almin.arch.repository.Repository
import com.almin.arch.scheduler.SchedulersProvider
import com.valvaza.news.mvvm.common.data.network.api.LifeApiService
import com.valvaza.news.mvvm.common.manager.CacheManager

/**
 * Holds cacheManager itself and also passes the same instance to the Repository base class.
 */
class LifeRepository constructor(
    private val lifeApi: LifeApiService,
    private val cacheManager: CacheManager,
    schedulersProvider: SchedulersProvider
) : Repository(cacheManager, schedulersProvider) {
    companion object {
        const val ICON_IMAGE_PATH = "life_icon_image"
    }
}
