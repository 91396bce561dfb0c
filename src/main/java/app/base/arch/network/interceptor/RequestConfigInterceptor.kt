package app.base.arch.network.interceptor

import app.network.request.RequestConfig
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets a [RequestConfig] add its headers and move each request to the base URL it picks for the
 * request's path.
 */
class RequestConfigInterceptor(
    private val requestConfig: RequestConfig
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        requestConfig.addHeader(builder)
        // A base URL that is null or does not parse is passed on as null.
        val baseUrl = requestConfig.getBaseUrl(original.url().encodedPath())?.let { HttpUrl.parse(it) }
        builder.url(requestConfig.wrapUrl(baseUrl, original.url()))
        return chain.proceed(builder.build())
    }
}
