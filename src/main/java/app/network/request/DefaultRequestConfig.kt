/*
 * Default RequestConfig that adds JSON Accept and Content-Type headers and reports https as its
 * scheme; getBaseUrl and wrapUrl throw, so subclasses must override them.
 */
package app.network.request

import okhttp3.HttpUrl
import okhttp3.Request

/**
 * [RequestConfig] 动态配置请求基础请求信息的默认http配置
 *
 * **注意：请必须实现动态的 [getBaseUrl] 避免`baseUrl`无法动态配置**
 */
open class DefaultRequestConfig : RequestConfig {

    override fun addHeader(builder: Request.Builder) {
        builder.addHeader("Accept", "application/json")
        builder.addHeader("Content-Type", "application/json")
    }

    open fun addParameter(builder: HttpUrl.Builder) {
    }

    /**
     * 动态获取请求地址baseUrl 如果重定向请在此方法设置
     */
    override fun getBaseUrl(function: String): String? {
        // Throws on every call, so any subclass used for requests must supply its own base URL.
        throw NullPointerException()
    }

    open fun getHost(): String? {
        return null
    }

    open fun getScheme(): String {
        return "https"
    }

    override fun wrapUrl(baseUrl: HttpUrl?, url: HttpUrl): HttpUrl {
        throw NullPointerException()
    }

}
