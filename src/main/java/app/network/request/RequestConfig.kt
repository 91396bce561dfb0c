/*
 * Contract for adding headers, resolving a base URL per function, and merging base and request
 * URLs.
 */
package app.network.request

import okhttp3.HttpUrl
import okhttp3.Request

/**
 * 添加请求头，通用URL和自定义URL
 */
interface RequestConfig {

    fun addHeader(builder: Request.Builder)

    fun getBaseUrl(function: String): String?

    fun wrapUrl(baseUrl: HttpUrl?, url: HttpUrl): HttpUrl

}
