package com.valvaza.news.mvvm.common.di

import com.valvaza.news.mvvm.common.manager.CacheManager
import com.valvaza.news.mvvm.common.manager.ValvazaCacheManager
import org.koin.dsl.module

val localDataModule = module {

    // Single gives one shared ValvazaCacheManager for every CacheManager request.
    single<CacheManager> { ValvazaCacheManager() }

}
