/*
 * Rejects a request before it reaches the network when the checker reports no active connection,
 * throwing NoConnectivityException; otherwise it forwards the request unchanged down the OkHttp
 * chain.
 */
package app.network.interceptor

import app.net.config.NetworkChecker
import app.net.exception.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 校验网络连接是否可用的拦截器
 * @param networkChecker 检测网络连接是否可用
 *
 */
class ConnectivityInterceptor(
    private val networkChecker: NetworkChecker
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkChecker.isNetworkActive()) throw NoConnectivityException()

        val original = chain.request()
        val request = original.newBuilder().build()
        return chain.proceed(request)
    }

}
