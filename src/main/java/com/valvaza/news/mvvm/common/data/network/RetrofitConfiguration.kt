package com.valvaza.news.mvvm.common.data.network

import app.net.config.NetworkChecker
import app.net.config.NetworkConfig
import app.net.config.TokenProvider
import com.valvaza.news.mctbase.UrlManager
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.NetworkUtils
import com.valvaza.news.mvvm.common.data.network.RetrofitConfiguration

/**
 * Shorter name for the same type.
 */
typealias RetrofitConfig = RetrofitConfiguration

/**
 * Network settings of the MVVM Retrofit client. The base URL is the API root from UrlManager: the
 * first path segment of each service path (e.g. key_api_url) then picks the real base URL, see
 * ValvazaUrlProcessor.
 */
class RetrofitConfiguration : NetworkConfig {

    private val tokenProvider = object : TokenProvider {}

    private val networkChecker = object : NetworkChecker {
        override fun isNetworkActive(): Boolean = NetworkUtils.isNetworkAvailable(AppUtils.getAppContext())
    }

    override fun getBaseUrl(): String = UrlManager.getInstance().apiPortUrl

    /**
     * In seconds, as for the other Retrofit clients of the app.
     */
    override fun getConnectTimeout(): Long = 15

    override fun getTokenProvider(): TokenProvider = tokenProvider

    override fun getNetworkChecker(): NetworkChecker = networkChecker
}
