/*
 * Request configuration that sends each call to a base URL chosen by the first segment of its
 * path. getBaseUrl asks the BaseUrlProvider using that segment. wrapUrl then drops the segment and
 * moves the remaining path onto that base's scheme, host, port and path.
 */
package com.valvaza.news.mvvm.common.data.network

import app.net.config.TokenProvider
import app.network.request.BaseUrlProvider
import app.network.request.DefaultRequestConfig
import okhttp3.HttpUrl
import okhttp3.Request

class ValvazaUrlProcessor(
    private val baseUrlProvider: BaseUrlProvider,
    private val tokenProvider: TokenProvider
) :
    DefaultRequestConfig() {

    override fun addHeader(builder: Request.Builder) {
        super.addHeader(builder)
    }

    override fun addParameter(builder: HttpUrl.Builder) {
        super.addParameter(builder)
    }

    override fun getBaseUrl(url: String): String? {
        // For "/news/list", split gives "", "news", "list", so the key is "news". An empty segment
        // is passed as null.
        return baseUrlProvider.getBaseUrl(url.split("/")[1].let { if (it.isNotEmpty()) it else null })
    }

    override fun wrapUrl(baseHttpUrl: HttpUrl?, url: HttpUrl): HttpUrl {
        if (baseHttpUrl == null) return url
        // Removing segment 0 drops the routing key, so "/news/list" becomes "/list".
        val builder = url.newBuilder().removePathSegment(0)
        addParameter(builder)
        // A base path of "/api/" joined with "/list" gives "/api//list", and collapsing "//"
        // yields "/api/list".
        val joinedUrl = HttpUrl.parse((baseHttpUrl.toString() + builder.build().encodedPath()).replace("//", "/"))
        builder.scheme(baseHttpUrl.scheme()).host(baseHttpUrl.host()).port(baseHttpUrl.port())
        // If the joined string fails to parse, the path stays as the stripped request path on the
        // base host.
        if (joinedUrl != null) {
            builder.encodedPath(joinedUrl.encodedPath())
        }
        return builder.build()
    }


}
