/*
 * Registers the network layer as a Koin module: one shared configuration supplies the token
 * provider to a URL processor, which feeds the first interceptor of a single Retrofit client, from
 * which every API service interface is built. The configuration, client and services are
 * singletons that Koin creates on first request. The URL processor is a factory, but the client
 * resolves it only once, when the client is built. Resolving any service therefore builds the
 * whole chain.
 */
package com.valvaza.news.mvvm.common.di

import app.base.arch.network.RetrofitClientProvider
import app.net.adapter.RxErrorHandlingCallAdapterFactory
import app.net.config.NetworkConfig
import app.base.arch.network.interceptor.RequestConfigInterceptor
import com.valvaza.news.mctbase.UrlManager
import com.valvaza.news.mvvm.common.data.network.Interceptor.RequestBehaviorInterceptor
import com.valvaza.news.mvvm.common.data.network.Interceptor.RequestEncryptInterceptor
import com.valvaza.news.mvvm.common.data.network.RetrofitConfiguration
import com.valvaza.news.mvvm.common.data.network.ValvazaUrlProcessor
import com.valvaza.news.mvvm.common.data.network.api.ActionApiService
import com.valvaza.news.mvvm.common.data.network.api.LifeApiService
import com.valvaza.news.mvvm.common.data.network.api.LoginApiService
import com.valvaza.news.mvvm.common.data.network.api.NewsApiService
import com.valvaza.news.mvvm.common.data.network.api.ReportApiService
import com.valvaza.news.mvvm.common.data.network.api.ShortVideoApiService
import com.valvaza.news.mvvm.common.data.network.api.VideoApiService
import com.valvaza.news.mvvm.common.data.network.api.VideoRecommendApiService
import com.valvaza.news.mvvm.common.data.network.converter.scalar.CustomScalarsConverterFactory
import com.valvaza.news.mvvm.common.data.network.converter.type.CustomGsonConverterFactory
import org.koin.dsl.module

/**
 * 网络层 Koin 依赖注入模块
 *
 * 依赖图:
 *   NetworkConfig (RetrofitConfiguration)
 *     -> ValvazaUrlProcessor
 *       -> RequestConfigInterceptor
 *         -> RetrofitClientProvider
 *           -> API Services (LifeApiService, ShortVideoApiService, ...)
 */
val networkModule = module {

    // ==================== Layer 1: 网络配置 ====================

    /** 网络配置 — 提供 TokenProvider */
    single<NetworkConfig> {
        // Bound under the NetworkConfig type, so lookups must ask for NetworkConfig rather than
        // RetrofitConfiguration.
        RetrofitConfiguration()
    }

    // ==================== Layer 2: URL 处理器 ====================

    /** URL 处理器 — 使用 UrlManager 和 TokenProvider */
    factory {
        // Each resolution makes a new processor, yet the token provider comes from the one shared
        // configuration.
        ValvazaUrlProcessor(
            UrlManager.getInstance(),
            get<NetworkConfig>().getTokenProvider()
        )
    }

    // ==================== Layer 3: HTTP 客户端 ====================

    /** Retrofit 客户端 — 单例，包含拦截器链 */
    single {
        // This is the same configuration instance the URL processor read its token provider from.
        val config = get<NetworkConfig>()
        // The scalar converter is registered before Gson, so it gets the first chance at a type.
        // The URL/config interceptor is added before the encryption and behaviour interceptors.
        RetrofitClientProvider.Builder(config)
            .addConverterFactory(CustomScalarsConverterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .addInterceptor(RequestConfigInterceptor(get<ValvazaUrlProcessor>()))
            .addInterceptor(RequestEncryptInterceptor())
            .addInterceptor(RequestBehaviorInterceptor())
            .build()
    }

    // ==================== Layer 4: API Services ====================

    single<LifeApiService> { get<RetrofitClientProvider>().create(LifeApiService::class.java) }
    // Each service is a single proxy from the same client, so all share its converters, call
    // adapter and interceptors.
    single<ShortVideoApiService> { get<RetrofitClientProvider>().create(ShortVideoApiService::class.java) }
    single<ReportApiService> { get<RetrofitClientProvider>().create(ReportApiService::class.java) }
    single<ActionApiService> { get<RetrofitClientProvider>().create(ActionApiService::class.java) }
    single<NewsApiService> { get<RetrofitClientProvider>().create(NewsApiService::class.java) }
    single<VideoRecommendApiService> { get<RetrofitClientProvider>().create(VideoRecommendApiService::class.java) }
    single<LoginApiService> { get<RetrofitClientProvider>().create(LoginApiService::class.java) }
    // A service type without a binding here fails when Koin tries to resolve it.
    single<VideoApiService> { get<RetrofitClientProvider>().create(VideoApiService::class.java) }
}
