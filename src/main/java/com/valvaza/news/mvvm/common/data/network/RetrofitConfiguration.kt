package com.valvaza.news.mvvm.common.data.network

import com.valvaza.news.mvvm.common.data.network.RetrofitConfiguration

/**
 * Shorter name for the same type.
 */
typealias RetrofitConfig = RetrofitConfiguration
